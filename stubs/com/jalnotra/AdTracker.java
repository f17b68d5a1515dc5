// Stands in for the ad SDK's AdTracker (com.jalnotra): the ad host and reporter; reports go to the log, no ad server is rebuilt.
package com.jalnotra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnotra.bean.AdsBean;
import com.jalnotra.model.AdConfig;
import com.jalnotra.utils.LogUtils;

public class AdTracker {
    public static int batteryLevel;
    public AdConfig config;
    private Context context;

    public static void track(Context context, AdsBean adsBean, String appId, int type) {
        LogUtils.log("track " + appId + " type " + type);
    }

    public static void track(String url, String body) {
        LogUtils.log("track " + url);
    }

    public Context getContext() {
        return context;
    }

    public void showConfirmDialog(Context context, AdsBean adsBean, String message, boolean cancelable, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, ok).setNegativeButton(android.R.string.cancel, cancel).show();
    }

    public void openUrl(View view, int x, int y, String url) {
        LogUtils.launch(context, url, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
