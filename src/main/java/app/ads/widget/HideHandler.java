/*
 * A Handler that, on any message, hides its AdContainer only when the container's countdown is
 * exactly 100, and then resets countdown to 0.
 */
package app.ads.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.jalnotra.utils.AdLayout;

/**
 * 隐藏
 */
public final class HideHandler extends Handler {
    public AdLayout.AdContainer target;
    public HideHandler(AdLayout.AdContainer container,Looper looper) {
        super(looper);
        this.target = container;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other countdown value leaves visibility unchanged; the message still goes on to the
        // base handler.
        if (this.target.countdown == 100) {
            this.target.setVisibility(View.GONE);
            this.target.countdown = 0;
        }

        super.handleMessage(msg);
    }
}
