/*
 * Handles the close choice from a TT express banner's dislike dialog: the adapter reports the
 * close through its base class, and the rendered ad view is taken out of the adapter's container;
 * cancelling the dialog does nothing.
 */
package com.jalnotra.a;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalnotra.adapter.ad.banner.TtBannerAdapter;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

  public TTNativeExpressAd expressAd;
  public TtBannerAdapter adapter;

  public DislikeCallback(TtBannerAdapter adapter, TTNativeExpressAd expressAd) {
    this.adapter = adapter;
    this.expressAd = expressAd;
  }

  @Override
  public final void onSelected(int position, String value) {
    try {
        TtBannerAdapter.closeAd(adapter);
        adapter.container.removeView(expressAd.getExpressAdView());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public final void onCancel() {}

}
