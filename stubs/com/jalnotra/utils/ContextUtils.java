// Stands in for the ad SDK's ContextUtils (com.jalnotra.utils).
package com.jalnotra.utils;

import android.content.Context;

public class ContextUtils {
    public static Context wrap(Context context) {
        return context.getApplicationContext();
    }
}
