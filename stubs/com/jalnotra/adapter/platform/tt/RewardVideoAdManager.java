// Stands in for the ad SDK's TT reward video adapter (com.jalnotra.adapter.platform.tt.RewardVideoAdManager): no ad network, every load answers "no ad".
package com.jalnotra.adapter.platform.tt;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalnotra.a.BaseAdAdapter;

public class RewardVideoAdManager extends BaseAdAdapter {
    public TTRewardVideoAd rewardVideoAd;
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

    public static void onAdShown(RewardVideoAdManager manager) {
        manager.notifyLoadStatus(true);
    }

    public static void onAdBarClick(RewardVideoAdManager manager, View view, MotionEvent event, int x, int y) {
        manager.notifyAdClicked(view, event, x, y);
    }

    public static void onAdClosed(RewardVideoAdManager manager) {
        manager.onAdClosed();
    }

    public static void onAdDismissed(RewardVideoAdManager manager) {
    }

    public static void onAdLoadError(RewardVideoAdManager manager, String error) {
        manager.onAdFailed(error);
    }

    public static void onAdLoaded(RewardVideoAdManager manager) {
        manager.onAdReceived();
    }

    public static void onAdCached(RewardVideoAdManager manager) {
        manager.onAdReady();
    }

    public static void onVideoError(RewardVideoAdManager manager, String error) {
        manager.onAdFailed(error);
    }
}
