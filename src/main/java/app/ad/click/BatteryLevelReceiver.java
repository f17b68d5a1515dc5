/*
 * Reads the battery level once from a battery-changed broadcast into a shared field on AdTracker,
 * then unregisters itself so later broadcasts are ignored.
 */
package app.ad.click;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnotra.AdTracker;

/**
 * 广播接受者, 监听电池状态
 */
public final class BatteryLevelReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            final String action = intent.getAction();
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                // Stores -1 when the intent has no level extra.
                AdTracker.batteryLevel = intent.getIntExtra("level", -1);
                context.unregisterReceiver(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                context.unregisterReceiver(this);
            } catch (Throwable ignored) {
            }
        }
    }
}
