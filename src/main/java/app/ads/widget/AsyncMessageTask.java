/*
 * Reads a string through LogUtils.load using the stored context and name. It then posts that
 * string to the owner's handler as a Message tagged with the stored what code, so the result
 * arrives on that handler's thread.
 */
package app.ads.widget;

import android.content.Context;
import android.os.Message;

import com.jalnotra.utils.AdActions;
import com.jalnotra.utils.LogUtils;

public final class AsyncMessageTask implements Runnable {
    public AdActions owner;
    public Context context;
    public String name;
    public int what;
    public AsyncMessageTask(AdActions adActions, Context context, String name, int what) {
        this.owner = adActions;
        this.context = context;
        this.name = name;
        this.what = what;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if load returns something other than a String. A null
        // result is passed on as message.obj.
        String result = (String)LogUtils.load(this.context, this.name, 1);
        Message message = new Message();
        message.what = this.what;
        message.obj = result;
        AdActions.getHandler(this.owner).sendMessage(message);
    }
}
