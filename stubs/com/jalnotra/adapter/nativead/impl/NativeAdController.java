// Stands in for the ad SDK's NativeAdController (com.jalnotra.adapter.nativead.impl): self-rendered native ads and their reports.
package com.jalnotra.adapter.nativead.impl;

import android.content.Context;
import android.view.View;

import com.jalnotra.AdTracker;
import com.jalnotra.bean.AdsBean;

import java.util.ArrayList;
import java.util.List;

public class NativeAdController {
    public List<AdsBean> ads = new ArrayList<>();

    public void handleVideoReport(Context context, AdsBean adsBean, int type) {
        AdTracker.track(context, adsBean, adsBean.getAppId(), type);
    }

    public void handleClick(View view, AdsBean adsBean) {
        AdTracker.track(adsBean.getClickUrl(), null);
    }

    public void handleDisplay(View view, AdsBean adsBean) {
        AdTracker.track(adsBean.getShowUrl(), null);
    }
}
