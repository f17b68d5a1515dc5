// Stands in for ByteDance's TTAdManager (com.bytedance.sdk.openadsdk): no ad network, every request answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        // Unlike the real SDK, no request is made; the error is posted to the main looper, so the
        // listener runs after the load call returns, never inside it.
        return (adSlot, listener) -> new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad"));
    }
}
