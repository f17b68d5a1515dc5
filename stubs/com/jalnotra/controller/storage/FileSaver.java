// Stands in for the ad SDK's preference store (com.jalnotra.controller.storage.FileSaver).
package com.jalnotra.controller.storage;

import android.content.SharedPreferences;

public class FileSaver {
    public static void putValue(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
