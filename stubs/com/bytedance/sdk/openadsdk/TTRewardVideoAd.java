// Stands in for ByteDance's TTRewardVideoAd (com.bytedance.sdk.openadsdk): one reward video ad.
package com.bytedance.sdk.openadsdk;

/**
 * Unlike the SDK's interface, this one declares no showRewardVideoAd(Activity).
 */
public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name);

        void onSkippedVideo();
    }
}
