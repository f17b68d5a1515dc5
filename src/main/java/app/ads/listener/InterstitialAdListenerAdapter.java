/*
 * Adapts AdVideoController callbacks for an interstitial ad to an AdViewInstlListener. Unlike the
 * banner adapter it also forwards onAdReady, so only the splash-close and render-success events
 * are dropped. Each forward is skipped when the listener is null.
 */
package app.ads.listener;

import com.jalnotra.callback.AdVideoController;
import com.jalnotra.open.AdViewInstl;
import com.jalnotra.open.interfaces.AdViewInstlListener;

/**
 * 插屏广告接口调用情况监听
 */
public final class InterstitialAdListenerAdapter implements AdVideoController {

    /**
     * Public and reassignable; each callback reads it when it runs.
     */
    public AdViewInstlListener instlListener;

    public InterstitialAdListenerAdapter(AdViewInstl adViewInstl,AdViewInstlListener instlListener) {
        this.instlListener = instlListener;
    }

    @Override
    public final void onAdFailed(String error) {
        if (instlListener != null){
            // The SDK's onAdFailed maps to onAdFailedReceived with the same error text.
            instlListener.onAdFailedReceived(error);
        }
    }

    /**
     * Splash-close and render-success have no interstitial counterpart and are ignored.
     */
    @Override
    public final void onAdSpreadPrepareClosed() { }

    @Override
    public final void onRenderSuccess() { }

    @Override
    public final void onAdClicked() {
        if (instlListener != null){
            instlListener.onAdClicked();
        }
    }

    @Override
    public final void onAdDisplayed() {
        if (instlListener != null){
            instlListener.onAdDisplayed();
        }
    }

    @Override
    public final void onAdReady() {
        if (instlListener != null){
            instlListener.onAdReady();
        }
    }

    @Override
    public final void onAdReceived() {
        if (instlListener != null){
            instlListener.onAdReceived();
        }
    }

    @Override
    public final void onAdClosed() {
        if (instlListener != null){
            instlListener.onAdClosed();
        }
    }
}
