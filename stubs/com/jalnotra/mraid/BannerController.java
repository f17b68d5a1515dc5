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

    public static ErrorListener getErrorListener(BannerController m) { return m.errorListener; }
    public static int getState(BannerController m) { return m.state; }
    public static void handleExpandFailure(BannerController m) { }
    public static void updateState(BannerController m) { }
    public static WebView getWebView(BannerController m) { return m.webView; }
    public static WebView getCurrentWebView(BannerController m) { return m.currentWebView; }
    public static void setCurrentWebView(BannerController m, WebView view) { m.currentWebView = view; }
    public static WebView getPreviousWebView(BannerController m) { return m.previousWebView; }
    public static void setPreviousWebView(BannerController m, WebView view) { m.previousWebView = view; }
    public static void setLoadingView(BannerController m, WebView view) { m.loadingView = view; }
    public static boolean isContentLoaded(BannerController m) { return m.contentLoaded; }
    public static void setContentLoaded(BannerController m, boolean loaded) { m.contentLoaded = loaded; }
    public static void notifyContentLoaded(BannerController m, boolean loaded) { }
    public static String loadPartTwoContent(BannerController m, String url) { return null; }
    public static Context getActivity(BannerController m) { return m.activity; }
    public static GestureHandler getGestureHandler(BannerController m) { return m.gestureHandler; }
    public static boolean isPassThrough(BannerController m) { return m.passThrough; }
    public static void setPassThrough(BannerController m, boolean value) { m.passThrough = value; }
    public static boolean isTouchDown(BannerController m) { return m.touchDown; }
    public static void setTouchDown(BannerController m, boolean value) { m.touchDown = value; }
    public static boolean isTouchUp(BannerController m) { return m.touchUp; }
    public static void setTouchUp(BannerController m, boolean value) { m.touchUp = value; }
    public static boolean isMoveThresholdEnabled(BannerController m) { return m.moveThresholdEnabled; }
    public static boolean isInterstitial(BannerController m) { return m.interstitial; }
    public static DisplayMetrics getDisplayMetrics(BannerController m) { return m.displayMetrics; }
    public static void onLayout(BannerController m, View view, boolean changed, int left, int top, int right, int bottom) { }
    public static void notifyVisibilityChanged(BannerController m, int visibility) { }
    public static void evaluateJs(BannerController m, String js) { m.currentWebView.evaluateJavascript(js, null); }
    public static void updateSupports(BannerController m) { }
    public static void updateMaxSize(BannerController m) { }
    public static void updateScreenSize(BannerController m) { }
    public static void fireStateChangeEvent(BannerController m) { }
    public static void updateDefaultPosition(BannerController m) { }
    public static boolean needsViewableUpdate(BannerController m) { return false; }
    public static void fireViewableChangeEvent(BannerController m) { }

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
