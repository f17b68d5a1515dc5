/*
 * Loads a Tencent unified banner and acts as its own listener, turning SDK callbacks into the base
 * adapter's notifications. loadAd first checks that the SDK class is present and that appId and
 * posId are both non-empty, then creates the view and starts loading. Results arrive later in
 * onADReceive or onNoAD. Across these callbacks it keeps a count of received ads, the firstReceive
 * flag and the errorPending flag.
 */
package com.jalnotra.adapter.ad.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalnotra.a.BaseAdAdapter;
import com.jalnotra.utils.LogUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * <p>
 * Title:GdtBanner2Adapter
 * </p>
 * <p>
 * Description: 还是这个是 banner 只是广点通换了个控件
 * </p>
 * 
 */
public class GdtBanner2Adapter extends BaseAdAdapter implements UnifiedBannerADListener {

  public UnifiedBannerView bannerView;
  /**
   * Starts at -1, so getCount returns 0 after the first onADReceive, 1 after the second, and so
   * on.
   */
  public int count = -1;
  public boolean firstReceive = true;

  @Override
  public final void initAdapter(Context context) {
    LogUtils.log("initAdapter AdGDTBanner2Adapter");
  }

  @Override
  public final String getDescription() {
    final StringBuilder sb = new StringBuilder();
    sb.append(super.getDescription());
    sb.append("");
    return sb.toString();
  }


  @Override
  public final void loadAd(Context context, Bundle appKeys) {
    try {
      if (!LogUtils.isClassAvailable("com.qq.e.ads.banner2.UnifiedBannerView")) {
        super.onAdFailed("com.qq.e.ads.banner2.UnifiedBannerView not found");
        return;
      }
      String appID = appKeys.getString("appId");
      String posID = appKeys.getString("posId");

      if (TextUtils.isEmpty(appID) || TextUtils.isEmpty(posID)) {
        super.onAdFailed("appId or posId is empty");
        return;
      }
      // The context must be an Activity; otherwise the cast throws, and the catch below reports
      // the same not-found message.
      bannerView = new UnifiedBannerView((Activity) context, appID, posID, this);
      bannerView.setRefresh(0); 
      bannerView.loadAD();
    } catch (Throwable t) {
      super.onAdFailed("com.qq.e.ads.banner2.UnifiedBannerView not found");
      t.printStackTrace();
    }
  }

  @Override
  public final View getAdView() {
    return bannerView;
  }

  /**
   * Passed as the second argument of each failure notification; it starts true and is set back to
   * true after every failure.
   */
  public boolean errorPending = true;

  @Override
  public void onNoAD(AdError adError) {
      try {
        LogUtils
            .log(String.format("",
                adError.getErrorCode(), adError.getErrorMsg()));
        super.notifyAdFailed(String.format("",
                        adError.getErrorCode(), adError.getErrorMsg()),
                errorPending);
        errorPending=true;
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }


  @Override
  public void onADReceive() {
      try {
        count++;
        // firstReceive marks the first success: it is true here once and becomes false at the end
        // of this block, so only the first notifyAdReceived and notifyAdReady calls get true.
        notifyAdReceived(firstReceive);
        notifyAdReady(firstReceive);
        super.notifyLoadStatus(true);
        firstReceive=false;
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }

  @Override
  public void onADClicked() {
      try {
        super.notifyAdClicked(null, null, 888.0f, 888.0f);
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }

  @Override
  public void onADExposure() {}

  @Override
  public void onADClosed() {
    super.onAdClosed();
  }

  @Override
  public void onADLeftApplication() {}
  
  @Override
  public void onADOpenOverlay() {}

  @Override
  public void onADCloseOverlay() {}
  
  @Override
  public final int getCount() {
    return count;
  }
  
}
