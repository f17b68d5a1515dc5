/*
 * When a seek completes, sets the owner's state to 0, starts the player, notifies the listener
 * through videoPrepared and records the player on the owner.
 */
package app.ads.widget;

import android.media.MediaPlayer;

import com.jalnotra.utils.LogUtils;
import com.jalnotra.utils.VideoPlayer;

/**
 * 视频播放seek完成监听
 */
public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public VideoPlayer owner;

    public SeekCompleteListener(VideoPlayer player) {
        this.owner = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        LogUtils.log("onSeekCompletess");
        VideoPlayer.setState(owner,0);
        // Playback starts before the listener is told, and setPlayer runs last, after the
        // callback.
        player.start();
        if(VideoPlayer.getListener(owner) != null) {
            VideoPlayer.getListener(owner).videoPrepared();
        }

        VideoPlayer.setPlayer(owner,player);
    }
}
