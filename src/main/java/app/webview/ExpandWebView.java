/*
 * A WebView that routes touches between the page and the controller's gesture handler, and reports
 * layout and visibility changes to the banner controller. Routing rests on flags kept in the
 * controller: pass-through sends events to the page until an up, and the touch-down and touch-up
 * flags alternate so every other down or up reaches the page while the others go to the handler.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.jalnotra.mraid.BannerController;
import com.jalnotra.utils.LogUtils;

public final class ExpandWebView extends WebView {
    public BannerController controller;
    /**
     * Copy made with MotionEvent.obtain, because the framework may reuse the dispatched event; up
     * handling compares against it and passes it to the handler.
     */
    public MotionEvent downEvent;

    public ExpandWebView(BannerController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            if (BannerController.isPassThrough(controller)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    BannerController.setPassThrough(controller, false);
                }
                return super.dispatchTouchEvent(motionEvent);
            } else if (!BannerController.getGestureHandler(controller).isActive()) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downEvent = MotionEvent.obtain(motionEvent);
                    BannerController.getGestureHandler(controller).onDown(motionEvent);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    BannerController.getGestureHandler(controller).onUp(downEvent, motionEvent);
                }
                return true;
            } else {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // A down that finds the flag set clears it and goes to the page; otherwise the
                    // flag is set and the handler gets the down.
                    if (BannerController.isTouchDown(controller)) {
                        BannerController.setTouchDown(controller, false);
                        return super.dispatchTouchEvent(motionEvent);
                    }
                    BannerController.setTouchDown(controller, true);
                    downEvent = MotionEvent.obtain(motionEvent);
                    BannerController.getGestureHandler(controller).onDown(motionEvent);
                    return true;
                } else if (action != MotionEvent.ACTION_UP) {
                    return super.dispatchTouchEvent(motionEvent);
                } else {
                    if (BannerController.isTouchUp(controller)) {
                        BannerController.setTouchUp(controller, false);
                        return super.dispatchTouchEvent(motionEvent);
                    }
                    BannerController.setTouchUp(controller, true);
                    // Example: at density 2 the limit is 40 pixels, so an up 50 pixels right of
                    // its down is consumed without calling the handler.
                    double density = LogUtils.getDensity(getContext());
                    // a touch that moved too far from where it went down is swallowed
                    if (BannerController.isMoveThresholdEnabled(controller)
                            && (Math.abs(downEvent.getX() - motionEvent.getX()) > density * 20.0d
                            || Math.abs(downEvent.getY() - motionEvent.getY()) > density * 20.0d)) {
                        return true;
                    }
                    // The handler gets onMove while still active, and onUp if it became inactive
                    // after the down.
                    if (BannerController.getGestureHandler(controller).isActive()) {
                        BannerController.getGestureHandler(controller).onMove(downEvent, motionEvent);
                    } else {
                        BannerController.getGestureHandler(controller).onUp(downEvent, motionEvent);
                    }
                    return true;
                }
            }
        } catch (Throwable th) {
            // After any failure the event still goes through normal WebView dispatch.
            th.printStackTrace();
            return super.dispatchTouchEvent(motionEvent);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LogUtils.debug("onConfigurationChanged " + (configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape"));
        // For interstitials the controller's DisplayMetrics object is refilled from the activity's
        // default display, so it matches the new orientation.
        if (BannerController.isInterstitial(controller)) {
            ((Activity) BannerController.getActivity(controller)).getWindowManager().getDefaultDisplay().getMetrics(BannerController.getDisplayMetrics(controller));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The controller is called after super.onLayout, so the view's new bounds are already set.
        BannerController.onLayout(controller, this, changed, left, top, right, bottom);
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        LogUtils.debug("onVisibilityChanged " + BannerController.visibilityName(visibility));
        if (BannerController.isInterstitial(controller)) {
            BannerController.notifyVisibilityChanged(controller, visibility);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int windowVisibility) {
        super.onWindowVisibilityChanged(windowVisibility);
        // The view's own visibility is sent, not the window visibility that triggered the call.
        int visibility = getVisibility();
        LogUtils.debug("onWindowVisibilityChanged " + BannerController.visibilityName(windowVisibility) + " (actual " + BannerController.visibilityName(visibility) + ")");
        if (BannerController.isInterstitial(controller)) {
            BannerController.notifyVisibilityChanged(controller, visibility);
        }
    }
}
