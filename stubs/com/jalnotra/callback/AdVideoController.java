// Stands in for the ad SDK's AdVideoController (com.jalnotra.callback): the lifecycle callback of one ad.
package com.jalnotra.callback;

public interface AdVideoController {
    void onAdFailed(String error);

    void onAdSpreadPrepareClosed();

    void onRenderSuccess();

    void onAdClicked();

    void onAdDisplayed();

    void onAdReady();

    void onAdReceived();

    void onAdClosed();
}
