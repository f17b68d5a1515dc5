/*
 * Runs as a timer task that checks whether a shown WebView draws anything. It samples a rectangle
 * of the view's drawing cache through BlankFrameDetector and, when the sample has no content,
 * reports error code 2 to the banner controller's error listener.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.jalnotra.mraid.BannerController;
import com.jalnotra.mraid.BannerController.BlankFrameDetector;

import java.util.TimerTask;

public final class BlankFrameCheckTask extends TimerTask {
    public BlankFrameDetector checker;
    public WebView view;

    public BlankFrameCheckTask(BlankFrameDetector detector, WebView webView) {
        checker = detector;
        view = webView;
    }

    @Override
    public final void run() {
        boolean hasContent;
        try {
            // Null or hidden views are skipped, so a blank result is reported only for a visible
            // view with a usable drawing cache.
            if (view != null && view.isShown()) {
                Bitmap drawingCache = view.getDrawingCache(true);
                if (drawingCache != null && !drawingCache.isRecycled()) {
                    if (drawingCache.isRecycled()) {
                        hasContent = false;
                    } else {
                        hasContent = BlankFrameDetector.hasContent(BlankFrameDetector.sampleBitmap(drawingCache, BlankFrameDetector.createSampleRect(drawingCache.getWidth(), drawingCache.getHeight())));
                    }
                    // With no error listener set, a blank frame goes unreported.
                    if (!hasContent && BannerController.getErrorListener(checker.controller) != null) {
                        BannerController.getErrorListener(checker.controller).onError(2);
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, including one thrown by the listener, is printed and kept out of the
            // Timer thread, which an uncaught exception would end.
            th.printStackTrace();
        }
    }
}
