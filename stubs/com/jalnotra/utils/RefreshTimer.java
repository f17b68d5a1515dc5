// Stands in for the ad SDK's RefreshTimer (com.jalnotra.utils): one banner refresh retry; no ad is refreshed.
package com.jalnotra.utils;

public class RefreshTimer {
    private final String appId;
    private final String slotId;
    private final int placement;
    private final int retryCount;

    public RefreshTimer(String appId, String slotId, int placement, int retryCount) {
        this.appId = appId;
        this.slotId = slotId;
        this.placement = placement;
        this.retryCount = retryCount;
    }

    public static String getAppId(RefreshTimer timer) {
        return timer.appId;
    }

    public static String getSlotId(RefreshTimer timer) {
        return timer.slotId;
    }

    public static int getPlacement(RefreshTimer timer) {
        return timer.placement;
    }

    public static int getRetryCount(RefreshTimer timer) {
        return timer.retryCount;
    }
}
