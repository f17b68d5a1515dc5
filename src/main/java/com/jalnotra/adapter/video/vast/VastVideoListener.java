/*
 * Forwards parse, playback, download, click and error events from the VAST video view to the
 * owning VastAdapter, logging most of them, while several callbacks do nothing. It reads the
 * adapter's vastView, adsBean and appId fields, so it expects loadAd to have set them.
 */
package com.jalnotra.adapter.video.vast;

import android.content.Context;
import android.os.Message;

import com.jalnotra.AdTracker;
import com.jalnotra.bean.AdInfo;
import com.jalnotra.callback.AdEventListener;
import com.jalnotra.utils.LogUtils;

public final class VastVideoListener implements AdEventListener {
    public VastAdapter adapter;
    public Context context;

    public VastVideoListener(VastAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onReady(AdInfo res, boolean needcallback) {
    }

    @Override
    public final void onAdFailed(AdInfo res, String reason, boolean needcallback) {
    }

    @Override
    public final void onDisplay(AdInfo res, boolean needcallback) {
    }

    @Override
    public final void onCloseBtnClicked() {
        adapter.onAdClosed();
    }

    @Override
    public final void onVastParseDone() {
        LogUtils.logInfo("onVastParseDone");
        // The ad is reported as received first, and readiness is reported separately through
        // onDownloadReady.
        adapter.onAdReceived();
        adapter.vastView.prepareVideo();
    }

    @Override
    public final void onVideoReceived(String videoUrl) {
    }

    @Override
    public final void onVideoPlayStarted(AdInfo info) {
        LogUtils.logInfo("onVideoPlayStarted");
        adapter.onVideoStarted();
    }

    @Override
    public final void onDownloadStart() {
        LogUtils.logInfo("onDownloadStart");
        adapter.onDownloadStarted();
    }

    @Override
    public final void onDownloadCancel() {
        LogUtils.logInfo("onDownloadCancel");
        adapter.onDownloadCanceled();
    }

    @Override
    public final void onDownloadExist() {
        LogUtils.logInfo("onDownloadExist");
        adapter.onDownloadExisted();
    }

    @Override
    public final void onDownloadReady() {
        LogUtils.logInfo("onDownloadReady");
        // Readiness to show is reported here, not when parsing ends.
        adapter.onAdReady();
    }

    @Override
    public final void onVideoPlayFinished(AdInfo info) {
        LogUtils.logInfo("onVideoPlayFinished");
        adapter.onVideoFinished();
    }

    @Override
    public final void rotatedAd(Message msg) {
    }

    @Override
    public final void onVideoClicked(AdInfo info) {
        LogUtils.logInfo("onVideoClicked");
        // No view or touch position is available, so null is passed for both objects and -999 for
        // both coordinates.
        adapter.onAdClicked(null, null, -999.0F, -999.0F);
    }

    @Override
    public final void onReceived(AdInfo res, boolean needcallback) {

    }

    @Override
    public final void onError(String reason) {
        LogUtils.logInfo("onError=" + reason);
        // A play error is only tracked through AdTracker with event code 3 and does not fail the
        // ad; any other reason fails the load. A null reason throws NullPointerException.
        if (reason.equals("{play_error}")) {
            AdTracker.track(context, adapter.adsBean, adapter.appId, 3);
        } else
            adapter.onAdFailed(reason);
    }


}
