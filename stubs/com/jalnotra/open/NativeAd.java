// Stands in for the ad SDK's NativeAd (com.jalnotra.open): one native ad and the view that shows it.
package com.jalnotra.open;

import android.view.View;

public class NativeAd {
    private final View nativeView;

    public NativeAd(View nativeView) {
        this.nativeView = nativeView;
    }

    public View getNativeView() {
        return nativeView;
    }
}
