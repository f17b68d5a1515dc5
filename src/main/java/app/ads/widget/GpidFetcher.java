/*
 * Looks up the Google advertising ID and stores it, with the time of the lookup, in the given
 * SharedPreferences under gpid and gpid_time. getAdvertisingIdInfo blocks, so this must run off
 * the main thread.
 */
package app.ads.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalnotra.utils.LogUtils;

public final class GpidFetcher implements Runnable {
    public Context context;
    public SharedPreferences prefs;
    public GpidFetcher(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            String advertId = idInfo.getId();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gpid", advertId);
            editor.putLong("gpid_time", System.currentTimeMillis());
            // commit writes synchronously. Any failure, including missing Play services, is caught
            // and only logged, and earlier stored values stay as they were.
            editor.commit();
        } catch (Throwable e) {
            LogUtils.log("Google Play not available");
        }
    }

}
