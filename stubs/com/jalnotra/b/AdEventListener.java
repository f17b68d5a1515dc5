// Stands in for the ad SDK's AdEventListener (com.jalnotra.b): the events of a video ad.
package com.jalnotra.b;

import android.os.Message;

import com.jalnotra.e.AdInfo;

public interface AdEventListener {
    void onReceived(AdInfo adInfo, boolean shown);

    void onReady(AdInfo adInfo, boolean shown);

    void onAdFailed(AdInfo adInfo, String msg, boolean shown);

    void onDisplay(AdInfo adInfo, boolean shown);

    void onCloseBtnClicked();

    void onVastParseDone();

    void onVideoReceived(String videoUrl);

    void onVideoPlayStarted(AdInfo adInfo);

    void onVideoPlayFinished(AdInfo adInfo);

    void onVideoClicked(AdInfo adInfo);

    void onDownloadStart();

    void onDownloadCancel();

    void onDownloadExist();

    void onDownloadReady();

    void onError(String msg);

    void rotatedAd(Message message);
}
