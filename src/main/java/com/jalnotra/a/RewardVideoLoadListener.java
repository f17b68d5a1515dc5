/*
 * Receives the SDK's load results for one reward video request and routes them to the owning
 * RewardVideoAdManager. On success the ad is stored on the manager and given a
 * RewardInteractionListener that shares the same manager.
 */
package com.jalnotra.a;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalnotra.adapter.platform.tt.RewardVideoAdManager;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoAdManager manager;

    public RewardVideoLoadListener(RewardVideoAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void onError(int code, String message) {
        RewardVideoAdManager.onAdLoadError(manager,
                "TT error code=" + code + ";msg=" + message);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        RewardVideoAdManager.onAdLoaded(manager);
        // onAdLoaded runs before this assignment, so during that call rewardVideoAd still holds
        // its earlier value.
        manager.rewardVideoAd = ttRewardVideoAd;
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
    }

    @Override
    public final void onRewardVideoCached() {
        RewardVideoAdManager.onAdCached(manager);
    }
}
