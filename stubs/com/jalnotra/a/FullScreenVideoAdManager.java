// Stands in for the ad SDK's TT full-screen video adapter (com.jalnotra.a.FullScreenVideoAdManager): no ad network, every load answers "no ad".
package com.jalnotra.a;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAdManager extends BaseAdAdapter {
    public TTFullScreenVideoAd fullScreenVideoAd;
    private boolean shown;

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    @Override
    public void loadAd(Context context, Bundle appKeys) {
        onAdFailed("no ad");
    }

    @Override
    public View getAdView() {
        return null;
    }

    public static void onAdShown(FullScreenVideoAdManager manager) {
        manager.notifyLoadStatus(true);
    }

    public static void onAdBarClick(FullScreenVideoAdManager manager, View view, MotionEvent event, int x, int y) {
        manager.notifyAdClicked(view, event, x, y);
    }

    public static void onAdClosed(FullScreenVideoAdManager manager) {
        manager.onAdClosed();
    }

    public static void onAdDismissed(FullScreenVideoAdManager manager) {
    }

    public static void onAdLoadError(FullScreenVideoAdManager manager, String error) {
        manager.onAdFailed(error);
    }

    public static void onAdLoaded(FullScreenVideoAdManager manager) {
        manager.onAdReceived();
    }

    public static void onAdCached(FullScreenVideoAdManager manager) {
        manager.onAdReady();
    }
}
