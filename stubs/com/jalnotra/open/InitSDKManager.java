// Stands in for the ad SDK's InitSDKManager (com.jalnotra.open): no ad network is set up.
package com.jalnotra.open;

import android.content.Context;

public class InitSDKManager {
    private static final InitSDKManager instance = new InitSDKManager();

    public static InitSDKManager getInstance() {
        return instance;
    }

    public void init(Context context) {
    }
}
