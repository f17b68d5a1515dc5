// Stands in for the ad SDK's AdViewSpreadListener (com.jalnotra.open.interfaces): the app's splash callbacks.
package com.jalnotra.open.interfaces;

public interface AdViewSpreadListener {
    void onAdReceived();

    void onRenderSuccess();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdClosedByUser();

    void onAdSpreadPrepareClosed();

    void onAdFailedReceived(String error);
}
