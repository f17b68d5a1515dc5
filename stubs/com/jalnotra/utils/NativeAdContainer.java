// Stands in for the ad SDK's NativeAdContainer (com.jalnotra.utils): the layout around a self-rendered native ad.
package com.jalnotra.utils;

import android.content.Context;
import android.widget.RelativeLayout;

public class NativeAdContainer extends RelativeLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
