// Stands in for the ad SDK's own-server banner view (com.jalnotra.utils.BannerAdView): no ad server, so it stays empty.
package com.jalnotra.utils;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jalnotra.bean.AdsBean;
import com.jalnotra.model.AdConfig;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, Bundle appKeys, AdConfig config) {
        super(context);
    }

    public static class AdContent {
        public AdsBean adData;
        public WebView webView;
    }
}
