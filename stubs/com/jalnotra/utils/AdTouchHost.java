// Stands in for the ad SDK's AdTouchHost (com.jalnotra.utils): the view that takes touches on a video ad.
package com.jalnotra.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AdTouchHost extends View {
    public interface Controller {
        void pause();

        void resume();

        View getAdView();
    }

    private Controller controller;
    private boolean touching;

    public AdTouchHost(Context context) {
        super(context);
    }

    public static Intent getIntent(AdTouchHost host, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static void setTouching(AdTouchHost host, boolean touching) {
        host.touching = touching;
    }

    public static Controller getController(AdTouchHost host) {
        return host.controller;
    }
}
