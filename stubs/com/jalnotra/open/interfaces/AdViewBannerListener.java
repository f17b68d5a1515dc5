// Stands in for the ad SDK's AdViewBannerListener (com.jalnotra.open.interfaces): the app's banner callbacks.
package com.jalnotra.open.interfaces;

public interface AdViewBannerListener {
    void onAdReceived();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdFailedReceived(String error);
}
