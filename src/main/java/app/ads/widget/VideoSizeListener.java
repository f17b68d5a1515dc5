/*
 * Forwards MediaPlayer video size changes to the listener of the VideoPlayer owner and does
 * nothing when no listener is set.
 */
package app.ads.widget;

import android.media.MediaPlayer;

import com.jalnotra.utils.VideoPlayer;

/**
 * 视频大小监听
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public VideoPlayer owner;

    public VideoSizeListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // Width and height are passed as MediaPlayer reports them, zero values included.
        if(VideoPlayer.getListener(owner) != null) {
            VideoPlayer.getListener(owner).videoSizeChanged(width, height);
        }

    }
}
