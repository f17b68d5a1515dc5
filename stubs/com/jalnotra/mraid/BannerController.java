// Stands in for the ad SDK's MRAID controller (com.jalnotra.mraid.BannerController): its state; MRAID events to the page are not rebuilt.
package com.jalnotra.mraid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class BannerController {
    public interface ErrorListener {
        void onError(int code);
    }

    public interface GestureHandler {
        boolean isActive();

        void onDown(MotionEvent downEvent);

        void onUp(MotionEvent downEvent, MotionEvent upEvent);

        void onMove(MotionEvent downEvent, MotionEvent upEvent);
    }

    private Context activity;
    private ErrorListener errorListener;
    private GestureHandler gestureHandler;
    private WebView webView, currentWebView, previousWebView, loadingView;
    private final DisplayMetrics displayMetrics = new DisplayMetrics();
    private int state;
    private boolean interstitial, contentLoaded, passThrough, touchDown, touchUp, moveThresholdEnabled;

    public static ErrorListener getErrorListener(BannerController controller) { return controller.errorListener; }
    public static int getState(BannerController controller) { return controller.state; }
    public static void handleExpandFailure(BannerController controller) { }
    public static void updateState(BannerController controller) { }
    public static WebView getWebView(BannerController controller) { return controller.webView; }
    public static WebView getCurrentWebView(BannerController controller) { return controller.currentWebView; }
    public static void setCurrentWebView(BannerController controller, WebView view) { controller.currentWebView = view; }
    public static WebView getPreviousWebView(BannerController controller) { return controller.previousWebView; }
    public static void setPreviousWebView(BannerController controller, WebView view) { controller.previousWebView = view; }
    public static void setLoadingView(BannerController controller, WebView view) { controller.loadingView = view; }
    public static boolean isContentLoaded(BannerController controller) { return controller.contentLoaded; }
    public static void setContentLoaded(BannerController controller, boolean loaded) { controller.contentLoaded = loaded; }
    public static void notifyContentLoaded(BannerController controller, boolean loaded) { }
    public static String loadPartTwoContent(BannerController controller, String url) { return null; }
    public static Context getActivity(BannerController controller) { return controller.activity; }
    public static GestureHandler getGestureHandler(BannerController controller) { return controller.gestureHandler; }
    public static boolean isPassThrough(BannerController controller) { return controller.passThrough; }
    public static void setPassThrough(BannerController controller, boolean value) { controller.passThrough = value; }
    public static boolean isTouchDown(BannerController controller) { return controller.touchDown; }
    public static void setTouchDown(BannerController controller, boolean value) { controller.touchDown = value; }
    public static boolean isTouchUp(BannerController controller) { return controller.touchUp; }
    public static void setTouchUp(BannerController controller, boolean value) { controller.touchUp = value; }
    public static boolean isMoveThresholdEnabled(BannerController controller) { return controller.moveThresholdEnabled; }
    public static boolean isInterstitial(BannerController controller) { return controller.interstitial; }
    public static DisplayMetrics getDisplayMetrics(BannerController controller) { return controller.displayMetrics; }
    public static void onLayout(BannerController controller, View view, boolean changed, int left, int top, int right, int bottom) { }
    public static void notifyVisibilityChanged(BannerController controller, int visibility) { }
    public static void evaluateJs(BannerController controller, String js) { controller.currentWebView.evaluateJavascript(js, null); }
    public static void updateSupports(BannerController controller) { }
    public static void updateMaxSize(BannerController controller) { }
    public static void updateScreenSize(BannerController controller) { }
    public static void fireStateChangeEvent(BannerController controller) { }
    public static void updateDefaultPosition(BannerController controller) { }
    public static boolean needsViewableUpdate(BannerController controller) { return false; }
    public static void fireViewableChangeEvent(BannerController controller) { }

    public static String visibilityName(int visibility) {
        return visibility == View.VISIBLE ? "VISIBLE" : visibility == View.INVISIBLE ? "INVISIBLE" : "GONE";
    }

    public static class BlankFrameDetector {
        public BannerController controller;

        public static Rect createSampleRect(int width, int height) {
            return new Rect(0, 0, width, height);
        }

        public static int[] sampleBitmap(Bitmap bitmap, Rect rect) {
            int[] pixels = new int[rect.width() * rect.height()];
            bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height());
            return pixels;
        }

        // A frame has content when any pixel differs from the first.
        public static boolean hasContent(int[] pixels) {
            for (int pixel : pixels) {
                if (pixel != pixels[0]) return true;
            }
            return false;
        }
    }

    public static class MraidStateTask {
        public BannerController controller;
    }
}
