// Stands in for the ad SDK's AdViewInstlListener (com.jalnotra.open.interfaces): the app's interstitial callbacks.
package com.jalnotra.open.interfaces;

public interface AdViewInstlListener {
    void onAdReceived();

    void onAdReady();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdFailedReceived(String error);
}
