/*
 * Logs a fixed message and stores the current time in milliseconds under lastCleanTime in the
 * given preferences each time it runs.
 */
package app.ad.click;

import android.content.SharedPreferences;

import com.jalnotra.AdTracker;
import com.jalnotra.utils.AdConstants;
import com.jalnotra.utils.LogUtils;
import com.jalnotra.controller.storage.FileSaver;

public final class CleanTimeRecorder implements Runnable {
    public SharedPreferences prefs;

    /**
     * The tracker argument is not kept.
     */
    public CleanTimeRecorder(AdTracker tracker, SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        LogUtils.logInfo(AdConstants.CLEAN_TIME_LOG);
        FileSaver.putValue(prefs, "lastCleanTime", System.currentTimeMillis());
    }
}
