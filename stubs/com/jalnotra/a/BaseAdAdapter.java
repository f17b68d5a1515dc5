// Stands in for the ad SDK's BaseAdAdapter (com.jalnotra.a): one ad network's adapter, whose events go to the ad's lifecycle callback.
package com.jalnotra.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jalnotra.callback.AdVideoController;

public abstract class BaseAdAdapter {
    public AdVideoController callback;

    public abstract void loadAd(Context context, Bundle appKeys);

    public abstract View getAdView();

    public void initAdapter(Context context) {
    }

    public void initSdk(Context context, String appId) {
    }

    public String getDescription() {
        return getClass().getSimpleName();
    }

    public int getCount() {
        return 0;
    }

    public boolean show(Context context) {
        return false;
    }

    public void onStart(Context context) {
    }

    public void release() {
    }

    public Intent getIntent() {
        return null;
    }

    public void onAdReceived() {
        if (callback != null) callback.onAdReceived();
    }

    public void onAdReady() {
        if (callback != null) callback.onAdReady();
    }

    public void onAdFailed(String error) {
        if (callback != null) callback.onAdFailed(error);
    }

    public void onAdClosed() {
        if (callback != null) callback.onAdClosed();
    }

    public void onAdClicked(View view, MotionEvent event, float x, float y) {
        if (callback != null) callback.onAdClicked();
    }

    public void onVideoStarted() {
        if (callback != null) callback.onAdDisplayed();
    }

    public void onVideoFinished() {
    }

    public void onDownloadStarted() {
    }

    public void onDownloadCanceled() {
    }

    public void onDownloadExisted() {
    }

    public void notifyAdReceived(boolean first) {
        onAdReceived();
    }

    public void notifyAdReady(boolean first) {
        onAdReady();
    }

    public void notifyLoadStatus(boolean shown) {
        if (shown && callback != null) callback.onAdDisplayed();
    }

    public void notifyAdFailed(String error, boolean report) {
        onAdFailed(error);
    }

    public void notifyAdClicked(View view, MotionEvent event, float x, float y) {
        onAdClicked(view, event, x, y);
    }
}
