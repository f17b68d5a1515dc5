// Stands in for the ad SDK's LogUtils (com.jalnotra.utils): logging and small device helpers.
package com.jalnotra.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

public class LogUtils {
    public static final String TAG = "AdSDK";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static double getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Ad content is not fetched by the stand-in, so nothing is found.
    public static Object load(Context context, String name, int type) {
        return null;
    }

    public static void launch(Context context, String url, Intent intent) {
        context.startActivity(intent != null ? intent : new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
