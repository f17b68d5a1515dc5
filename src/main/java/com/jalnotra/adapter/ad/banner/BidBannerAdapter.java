/*
 * Builds a BannerAdView from the load bundle and the AdConfig stored in it under the "interface"
 * key, and hands that view out as the ad view.
 */
package com.jalnotra.adapter.ad.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalnotra.a.BaseAdAdapter;
import com.jalnotra.model.AdConfig;
import com.jalnotra.utils.BannerAdView;
import com.jalnotra.utils.LogUtils;

public class BidBannerAdapter extends BaseAdAdapter {

  public BannerAdView mBannerAdView;

  @Override
  public final void initAdapter(Context context) {
    LogUtils.log("initAdapter AdBIDBannerAdapter");
  }

  @Override
  public final View getAdView() {
    // Null until loadAd has run; each later loadAd replaces the previous view.
    return mBannerAdView;
  }

  @Override
  public final void loadAd(Context context, Bundle appKeys) {
    AdConfig adConfig = (AdConfig) appKeys
            .getSerializable("interface");
    mBannerAdView = new BannerAdView(context, appKeys, adConfig);
  }

}
