// Stands in for the ad SDK's VideoManager (com.jalnotra.video): the shared player of video ads.
package com.jalnotra.video;

import android.content.Context;
import android.media.MediaPlayer;

public class VideoManager {
    private static VideoManager instance;
    private MediaPlayer player;

    public static synchronized VideoManager getInstance(Context context) {
        if (instance == null) instance = new VideoManager();
        return instance;
    }

    public void stop() {
        if (player != null) player.stop();
    }
}
