// Stands in for the ad SDK's MessageDispatcher (com.jalnotra.utils): ad messages between threads; no ad messages exist here.
package com.jalnotra.utils;

public class MessageDispatcher {
    public static void dispatch(MessageDispatcher owner, Payload payload) {
    }

    public static class Callback {
        public MessageDispatcher owner;
    }

    public static class Payload {
    }
}
