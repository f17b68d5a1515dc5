/*
 * Loads one express banner through the bytedance openadsdk and shows it inside a RelativeLayout
 * that this adapter owns and returns as the ad view. initAdapter must run before loadAd, because
 * it sets the context, the container and the ad size. After loadBannerExpressAd,
 * onNativeExpressAdLoad registers this object as the interaction listener, renders the first ad
 * and attaches a DislikeCallback. onRenderSuccess then adds the view to the container and reports
 * the ad ready, and onAdShow reports the load status.
 */
package com.jalnotra.adapter.ad.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalnotra.a.BaseAdAdapter;
import com.jalnotra.a.DislikeCallback;
import com.jalnotra.utils.LogUtils;

import java.util.List;

public class TtBannerAdapter extends BaseAdAdapter implements TTAdNative.NativeExpressAdListener,
        TTNativeExpressAd.ExpressAdInteractionListener {

  public RelativeLayout container;
  public float density;
  public int adWidth;
  public int adHeight;
  public Context context;

  public static RelativeLayout getContainer(TtBannerAdapter adapter) {
    return adapter.container;
  }

  /**
   * Static bridge that lets DislikeCallback, which sits in another package, reach the private
   * superOnAdClosed and through it the base class's onAdClosed.
   */
  public static void closeAd(TtBannerAdapter adapter) {
    adapter.superOnAdClosed();
  }

  @Override
  public final void initAdapter(Context context) {
    LogUtils.log("initAdapter AdTTAdBannerAdapter");
    this.context = context;
    container = new RelativeLayout(context);
    density = (float) LogUtils.getDensity(context);
    adWidth = 320;
    adHeight = 50;
    // The size is 320 by 50 scaled by screen density; at density 2.0 the container is 640 by 100
    // pixels.
    container.setLayoutParams(new RelativeLayout.LayoutParams((int) (adWidth * density), (int) (adHeight * density)));
  }

  @Override
  public final void loadAd(Context context, Bundle appKeys) {
    try {
      if(!LogUtils.isClassAvailable("com.bytedance.sdk.openadsdk.TTNativeExpressAd")){
        super.onAdFailed("com.bytedance.sdk.openadsdk.TTNativeExpressAd not found");
        return;
      }
      String appID = appKeys.getString("appId");
      String posID = appKeys.getString("posId");
      initSdk(context,appID);
      TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
      AdSlot adSlot = new AdSlot.Builder().setCodeId(posID).setAdCount(1)
          .setExpressViewAcceptedSize(adWidth,adHeight).build();
      adNative.loadBannerExpressAd(adSlot, this);
    } catch (Throwable e) {
      e.printStackTrace();
      super.onAdFailed("com.bytedance.sdk.openadsdk.TTNativeExpressAd not found");
    }
  }


  private void superOnAdClosed() {
    super.onAdClosed();
  }

  @Override
  public void onError(int code, String message) {
    super.notifyAdFailed("TT error code=" + code + ";msg=" + message, true);
  }

  @Override
  public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
      try {
        if(ads==null || ads.size()==0){
          super.notifyAdFailed("TT no ad", true);
          return;
        }
        // Only the first ad is used, which matches setAdCount(1) in the request.
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(this);
        ad.render();
        // The context stored by initAdapter must be an Activity for this cast to succeed.
        ad.setDislikeCallback((Activity) context, new DislikeCallback(this,ad));
      } catch (Throwable t) {
        t.printStackTrace();
      }
      super.notifyAdReceived(true);
  }

  @Override
  public void onRenderFail(View view, String msg, int code) {
    super.notifyAdFailed(msg, true);
  }

  @Override
  public void onRenderSuccess(View view, float width, float height) {
      try {
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams((int) (adWidth * density),
            (int) (adHeight * density));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The view is centred in the container at the same scaled size the container was given,
        // whatever width and height the SDK reports.
        container.addView(view, params);
        super.notifyAdReady(true);
      } catch (Throwable t) {
        t.printStackTrace();
      }
  }

  @Override
  public void onAdClicked(View view, int type) {
    super.notifyAdClicked(null, null, 888.0f, 888.0f);
  }

  @Override
  public void onAdShow(View view, int type) {
    super.notifyLoadStatus(true);
  }

  @Override
  public final View getAdView() {
    return container;
  }

}
