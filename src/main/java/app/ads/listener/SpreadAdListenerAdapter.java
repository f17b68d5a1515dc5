/*
 * Adapts AdVideoController callbacks for a splash ad to an AdViewSpreadListener. It forwards
 * failure, prepare-closed, render success, click, display, receive and close, and drops only
 * onAdReady. Each forward checks the listener for null.
 */
package app.ads.listener;

import com.jalnotra.callback.AdVideoController;
import com.jalnotra.open.AdViewSpread;
import com.jalnotra.open.interfaces.AdViewSpreadListener;

/**
 * 开屏广告接口调用情况监听
 */
public final class SpreadAdListenerAdapter implements AdVideoController {

    public AdViewSpreadListener spreadListener;

    public SpreadAdListenerAdapter(AdViewSpread adViewSpread,AdViewSpreadListener spreadListener) {
        this.spreadListener = spreadListener;
    }

    @Override
    public final void onAdFailed(String error) {
        if (spreadListener != null){
            // The SDK's onAdFailed maps to onAdFailedReceived and passes the error text unchanged.
            spreadListener.onAdFailedReceived(error);
        }
    }

    @Override
    public final void onAdSpreadPrepareClosed() {
        if (spreadListener != null){
            spreadListener.onAdSpreadPrepareClosed();
        }
    }

    @Override
    public final void onRenderSuccess() {
        if (spreadListener != null){
            spreadListener.onRenderSuccess();
        }
    }

    @Override
    public final void onAdClicked( ) {
        if (spreadListener != null){
            spreadListener.onAdClicked();
        }
    }

    @Override
    public final void onAdDisplayed( ) {
        if (spreadListener != null){
            spreadListener.onAdDisplayed();
        }
    }

    /**
     * Ready has no counterpart on the splash listener and is ignored.
     */
    @Override
    public final void onAdReady() { }

    @Override
    public final void onAdReceived() {
        if (spreadListener != null){
            spreadListener.onAdReceived();
        }
    }

    @Override
    public final void onAdClosed() {
        if (spreadListener != null){
            spreadListener.onAdClosed();
        }
    }
}
