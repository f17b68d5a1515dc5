// Stands in for the ad SDK's VAST player (com.jalnotra.video.vast.VastVideoView): no video is played, every load answers "no ad".
package com.jalnotra.video.vast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jalnotra.callback.AdEventListener;

public class VastVideoView {
    private AdEventListener listener;

    public VastVideoView(Context context, Bundle options) {
    }

    public void setVideoListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadVastXml(String xml) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("no ad"));
    }

    public void prepareVideo() {
    }

    public void showVideo(Context context) {
    }

    public Intent createIntent() {
        return null;
    }
}
