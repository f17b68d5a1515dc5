/*
 * Hands a message's payload, together with the callback's owner, to MessageDispatcher.dispatch on
 * whatever thread runs this task.
 */
package app.ads.widget;

import android.os.Message;

import com.jalnotra.utils.MessageDispatcher;

/**
 * 消息分发
 */
public final class MessageDispatchTask implements Runnable {
    public MessageDispatcher.Callback callback;
    public Message message;

    public MessageDispatchTask(MessageDispatcher.Callback callback, Message msg) {
        this.callback = callback;
        this.message = msg;
    }

    @Override
    public final void run() {
        // message.obj must hold a MessageDispatcher.Payload or null; any other type throws
        // ClassCastException.
        MessageDispatcher.dispatch(callback.owner, (MessageDispatcher.Payload)message.obj);
    }
}
