// Stands in for the ad SDK's AdViewNativeListener (com.jalnotra.open.interfaces): the app's native ad callbacks.
package com.jalnotra.open.interfaces;

import com.jalnotra.open.NativeAd;

import java.util.ArrayList;

public interface AdViewNativeListener {
    void onNativeAdReceived(ArrayList<NativeAd> list);

    void onNativeAdReceiveFailed(String error);
}
