/*
 * A Handler on a given Looper that turns messages with what == 1 into AdTimer.tick calls on that
 * looper's thread.
 */
package app.ads.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalnotra.utils.AdTimer;

public final class DelayedMessageHandler  extends Handler {

    public AdTimer owner;

    public DelayedMessageHandler(AdTimer owner,Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.owner.tick();
        } else {
            // Other codes go to the base Handler, whose handleMessage does nothing.
            super.handleMessage(msg);
        }

    }
}
