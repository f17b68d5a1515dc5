/*
 * Receives the SDK's load results for one full-screen video request and routes them to the owning
 * FullScreenVideoAdManager. A successful load stores the ad on the manager and attaches a
 * FullScreenInteractionListener, so later playback events reach the same manager.
 */
package com.jalnotra.a;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jalnotra.a.FullScreenVideoAdManager;

public final class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenVideoAdManager manager;

    public FullScreenLoadListener(FullScreenVideoAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void onError(int code, String message) {
        // The SDK's numeric code and message are folded into one text reason for the manager.
        FullScreenVideoAdManager.onAdLoadError(manager,
                "TT error code=" + code + ";msg=" + message);
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        FullScreenVideoAdManager.onAdLoaded(manager);
        manager.fullScreenVideoAd = ttFullScreenVideoAd;
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    @Override
    public final void onFullScreenVideoCached() {
        FullScreenVideoAdManager.onAdCached(manager);
    }
}
