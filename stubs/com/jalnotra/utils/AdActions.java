// Stands in for the ad SDK's AdActions (com.jalnotra.utils): what a tapped ad does; app downloads are not rebuilt.
package com.jalnotra.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class AdActions {
    private Handler handler;
    private Context context;

    public static Handler getHandler(AdActions actions) {
        return actions.handler;
    }

    public static Context getContext(AdActions actions) {
        return actions.context;
    }

    public static void startDownload(Context context, Intent intent) {
    }
}
