/*
 * Adapts the SDK's AdVideoController callbacks for a banner ad to an AdViewBannerListener. It
 * forwards the failure, click, display, receive and close events, and drops the splash-close,
 * render and ready events. Every forward checks the listener for null first, so a null listener
 * silences all callbacks.
 */
package app.ads.listener;

import com.jalnotra.callback.AdVideoController;
import com.jalnotra.open.AdViewBanner;
import com.jalnotra.open.interfaces.AdViewBannerListener;

/**
 * 横幅广告监听
 */
public final class BannerAdListenerAdapter implements AdVideoController {

    /**
     * Public and reassignable; each callback reads it when it runs, so replacing it redirects
     * later events.
     */
    public AdViewBannerListener bannerListener;

    public BannerAdListenerAdapter(AdViewBanner adViewBanner,AdViewBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public final void onAdFailed(String error) {
        if (bannerListener != null){
            // The SDK's onAdFailed maps to the listener's onAdFailedReceived and passes the error
            // text unchanged.
            bannerListener.onAdFailedReceived(error);
        }
    }

    /**
     * A banner has no splash-close, render or ready event to pass on, so these three methods are
     * empty.
     */
    @Override
    public final void onAdSpreadPrepareClosed() { }

    @Override
    public final void onRenderSuccess() { }

    @Override
    public final void onAdClicked() {
        if (bannerListener != null){
            bannerListener.onAdClicked();
        }
    }

    @Override
    public final void onAdDisplayed() {
        if (bannerListener != null){
            bannerListener.onAdDisplayed();
        }
    }

    @Override
    public final void onAdReady() { }

    @Override
    public final void onAdReceived() {
        if (bannerListener != null){
            bannerListener.onAdReceived();
        }
    }

    @Override
    public final void onAdClosed() {
        if (bannerListener != null){
            bannerListener.onAdClosed();
        }
    }
}
