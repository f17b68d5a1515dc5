/*
 * Forwards playback events from a loaded full-screen video ad to its FullScreenVideoAdManager,
 * which it reaches through the load listener that created it. Show, bar-click and close each
 * become static calls on the manager, while completion and skip are ignored.
 */
package com.jalnotra.a;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jalnotra.a.FullScreenVideoAdManager;

public final class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public FullScreenLoadListener loadListener;

    public FullScreenInteractionListener(FullScreenLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdShow() {
        FullScreenVideoAdManager.onAdShown(loadListener.manager);
        loadListener.manager.setShown(false);
    }

    @Override
    public final void onAdVideoBarClick() {
        FullScreenVideoAdManager.onAdBarClick(loadListener.manager,null,null,0,0);
    }

    @Override
    public final void onAdClose() {
        // A close is reported to the manager as two separate calls, closed first and dismissed
        // second.
        FullScreenVideoAdManager.onAdClosed(loadListener.manager);
        FullScreenVideoAdManager.onAdDismissed(loadListener.manager);
    }

    @Override
    public final void onVideoComplete() {

    }

    @Override
    public final void onSkippedVideo() {
    }
}
