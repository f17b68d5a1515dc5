// Stands in for the ad SDK's video ad container (com.jalnotra.a.Container) and its player.
package com.jalnotra.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.jalnotra.b.AdVideoController;

public class Container extends FrameLayout {
    public boolean closeOnFinish;

    public Container(Context context) {
        super(context);
    }

    public static boolean shouldCloseOnFinish(Container container) {
        return container.closeOnFinish;
    }

    public static class Holder {
        public AdVideoController videoController;
    }

    public static class Player {
        public Container owner;
        public Holder holder;

        public void onVideoClosed() {
            owner.setVisibility(GONE);
        }
    }
}
