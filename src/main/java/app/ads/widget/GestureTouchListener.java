/*
 * Handles touches on a video ad. On press it records the time and marks the host as touching. When
 * the gesture ends it either calls the host's performClick or pauses the controller and replays
 * the press as a synthetic down/up pair on the controller's ad view. Both end and cancel resume
 * the controller and clear the touching flag, and onPressDown must come first for pressTime to
 * hold a real time.
 */
package app.ads.widget;

import android.view.MotionEvent;

import com.jalnotra.controller.BannerController;
import com.jalnotra.utils.AdTouchHost;

/**
 * 视频手势点击监听
 */
public final class GestureTouchListener extends BannerController.TouchListener {

    public AdTouchHost owner;
    /**
     * Wall-clock milliseconds taken in onPressDown, used to shift the times of the synthetic
     * events.
     */
    public long pressTime;
    /**
     * When true, onGestureEnd calls performClick instead of dispatching events.
     */
    public boolean clickOnly;
    public GestureTouchListener(AdTouchHost touchHost,boolean clickOnly){
        this.owner = touchHost;
        this.clickOnly = clickOnly;
    }
    @Override
    public final boolean isScrollEnabled() {
        return false;
    }

    @Override
    public final void onGestureEnd(MotionEvent me_down, MotionEvent me_up) {
        if(!clickOnly) {
            // Example: a press at 1000 ms that ends at 1300 ms gives elapsed 300, so both
            // synthetic events start at the down event's downTime plus 300.
            long elapsed = System.currentTimeMillis() - this.pressTime;
            AdTouchHost.getController(owner).pause();
            // replay the gesture as a tap on the ad view, shifted by the time the press lasted
            MotionEvent me1 = MotionEvent.obtain(me_down.getDownTime() + elapsed, me_down.getDownTime() + elapsed, MotionEvent.ACTION_DOWN, me_down.getX(), me_down.getY(), 0);
            // The up event is timed 50 ms after the down and uses the release position. A press at
            // (10,20) released at (12,22) is replayed as a down at (10,20) and an up at (12,22).
            MotionEvent me2 = MotionEvent.obtain(me_down.getDownTime() + elapsed, me_down.getDownTime() + elapsed + 50L, MotionEvent.ACTION_UP, me_up.getX(), me_up.getY(), 0);
            AdTouchHost.getController(owner).getAdView().dispatchTouchEvent(me1);
            AdTouchHost.getController(owner).getAdView().dispatchTouchEvent(me2);
            // Obtained events come from a shared pool and are recycled right after dispatch, so
            // they must not be used afterwards.
            me1.recycle();
            me2.recycle();
        } else {
            this.owner.performClick();
        }

        // Runs after either branch, including the performClick branch, which does not pause.
        AdTouchHost.getController(owner).resume();
        AdTouchHost.setTouching(owner,false);
    }

    /**
     * Resumes the controller and clears the touching flag set in onPressDown.
     */
    @Override
    public final void onGestureCancel(MotionEvent me_down, MotionEvent me_up) {
        AdTouchHost.getController(owner).resume();
        AdTouchHost.setTouching(owner,false);
    }


    @Override
    public final void onPressDown(MotionEvent me) {
        this.pressTime = System.currentTimeMillis();
        AdTouchHost.setTouching(owner,true);
    }
}
