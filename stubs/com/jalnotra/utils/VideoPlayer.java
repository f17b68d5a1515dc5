// Stands in for the ad SDK's VideoPlayer (com.jalnotra.utils): the player of a video ad.
package com.jalnotra.utils;

import android.media.MediaPlayer;

public class VideoPlayer {
    public interface Listener {
        void videoPrepared();

        void videoSizeChanged(int width, int height);
    }

    private int state;
    private Listener listener;
    private MediaPlayer player;

    public static void setState(VideoPlayer videoPlayer, int state) {
        videoPlayer.state = state;
    }

    public static Listener getListener(VideoPlayer videoPlayer) {
        return videoPlayer.listener;
    }

    public static void setPlayer(VideoPlayer videoPlayer, MediaPlayer player) {
        videoPlayer.player = player;
    }
}
