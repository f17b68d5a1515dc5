// Stands in for the ad SDK's NativeViewCallback (com.jalnotra.callback): events of one native ad view.
package com.jalnotra.callback;

import android.view.View;

public interface NativeViewCallback {
    void onVideoReportPoint(View view, int consumed);

    void onClicked(String adId, View view);

    void onRendered(View view);

    void onDisplayed(String adId, View view);

    void onClosed(View view);

    void onRenderFailed(String adId);
}
