/*
 * Forwards playback events from a loaded reward video ad to its RewardVideoAdManager, which it
 * reaches through the RewardVideoLoadListener that created it. Show, bar-click, close and video
 * errors become static calls on the manager. Completion, reward verification and skip are ignored,
 * so onRewardVerify's verified flag, amount and name never reach the manager.
 */
package com.jalnotra.a;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalnotra.adapter.platform.tt.RewardVideoAdManager;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public RewardVideoLoadListener loadListener;

    public RewardInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdShow() {
        RewardVideoAdManager.onAdShown(loadListener.manager);
        loadListener.manager.setShown(false);
    }

    @Override
    public final void onAdVideoBarClick() {
        RewardVideoAdManager.onAdBarClick(loadListener.manager,null,null,0,0);
    }

    @Override
    public final void onAdClose() {
        RewardVideoAdManager.onAdClosed(loadListener.manager);
        RewardVideoAdManager.onAdDismissed(loadListener.manager);
    }

    @Override
    public final void onVideoComplete() {

    }

    @Override
    public final void onVideoError() {
        // The SDK gives no detail for this error, so a fixed message is passed.
        RewardVideoAdManager.onVideoError(loadListener.manager, "tt onVideoError Error");
    }

    @Override
    public final void onRewardVerify(boolean verified, int amount, String name) {
    }

    @Override
    public final void onSkippedVideo() {
    }
}
