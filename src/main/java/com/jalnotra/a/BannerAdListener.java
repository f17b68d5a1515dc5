/*
 * Relays the Tencent ad SDK's banner callbacks to a GdtBannerAdapter. It reads and updates the
 * adapter's firstReceive and errorPending flags, so each notification carries whether this is the
 * first success or a repeated failure. Every callback catches any Throwable, so nothing thrown
 * escapes back into the SDK.
 */
package com.jalnotra.a;

import com.jalnotra.a.GdtBannerAdapter;
import com.jalnotra.utils.LogUtils;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener extends  AbstractBannerADListener {

  public GdtBannerAdapter adapter;

  public BannerAdListener(GdtBannerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onADReceiv() {
      try {
        GdtBannerAdapter.incrementCount(adapter);
        // firstReceive stays true only until the first ad arrives, so the first receipt passes
        // true and later refreshes pass false.
        adapter.notifyAdReceived(adapter.firstReceive);
        adapter.notifyAdReady(adapter.firstReceive);
        adapter.notifyLoadStatus(true);
        adapter.firstReceive=false;
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }


  @Override
  public final void onNoAD(AdError adError) {
      try {
        LogUtils.log(String.format("",
            adError.getErrorCode(), adError.getErrorMsg()));
        adapter.notifyAdFailed(String.format("", adError.getErrorCode(), adError.getErrorMsg()),
            adapter.errorPending);
        adapter.errorPending=true;
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }

  @Override
  public final void onADClicked() {
      try {
        adapter.notifyAdClicked(null, null, 888.0f, 888.0f);
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }

}
