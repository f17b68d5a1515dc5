/*
 * Passes video ad events on to a Container.Player, and only three callbacks act. A close click
 * stops playback through the VideoManager for the owner's context, then tells the player the video
 * closed. A click on the video calls play on the holder's controller if one is set, and a finished
 * video closes the player only when Container.shouldCloseOnFinish allows it for the owner.
 */
package com.jalnotra.a;

import android.os.Message;

import com.jalnotra.b.AdEventListener;
import com.jalnotra.b.AdVideoController;
import com.jalnotra.e.AdInfo;
import com.jalnotra.video.VideoManager;

public final class VideoAdListener implements AdEventListener {
    public Container.Player listener;

    @Override
    public final void onCloseBtnClicked() {
        VideoManager.getInstance(this.listener.owner.getContext()).stop();
        this.listener.onVideoClosed();
    }

    @Override
    public final void onVideoClicked(AdInfo adInfo) {
        AdVideoController videoController = this.listener.holder.videoController;
        // The holder may have no controller, and then the click does nothing.
        if (videoController != null) {
            videoController.play();
        }
    }

    @Override
    public final void onVideoPlayStarted(AdInfo adInfo) {
    }

    @Override
    public final void onVideoPlayFinished(AdInfo adInfo) {
        // If this check fails, the player stays open after the video ends.
        if (Container.shouldCloseOnFinish(this.listener.owner)) {
            this.listener.onVideoClosed();
        }
    }

    /**
     * The handlers that act read the player without a null check, so a null player makes them
     * throw NullPointerException.
     */
    public VideoAdListener(Container.Player player) {
        this.listener = player;
    }

    /**
     * The remaining callbacks are empty, so parse, download, load, display, error and rotation
     * events have no effect here.
     */
    @Override
    public final void onVastParseDone() {
    }

    @Override
    public final void onDownloadExist() {
    }

    @Override
    public final void onDownloadStart() {
    }

    @Override
    public final void onDownloadCancel() {
    }

    @Override
    public final void onDownloadReady() {
    }

    @Override
    public final void onReceived(AdInfo adInfo, boolean shown) {
    }

    @Override
    public final void onReady(AdInfo adInfo, boolean shown) {
    }

    @Override
    public final void onAdFailed(AdInfo adInfo, String msg, boolean shown) {
    }

    @Override
    public final void onDisplay(AdInfo adInfo, boolean shown) {
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onVideoReceived(String msg) {
    }

    @Override
    public final void rotatedAd(Message message) {
    }
}
