// Stands in for the ad SDK's NativeAdCallback (com.jalnotra.callback): the result of a native ad request.
package com.jalnotra.callback;

import com.jalnotra.open.NativeAd;

import java.util.ArrayList;

public interface NativeAdCallback {
    void onNativeAdReceiveFailed(String error);

    void onNativeAdReceived(ArrayList<NativeAd> list);
}
