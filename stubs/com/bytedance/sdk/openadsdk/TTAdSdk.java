// Stands in for ByteDance's TTAdSdk (com.bytedance.sdk.openadsdk), which is not served.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
