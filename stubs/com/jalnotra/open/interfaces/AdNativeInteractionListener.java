// Stands in for the ad SDK's AdNativeInteractionListener (com.jalnotra.open.interfaces): the app's native view callbacks.
package com.jalnotra.open.interfaces;

import android.view.View;

public interface AdNativeInteractionListener {
    void onNativeViewRendered(View view);

    void onNativeViewRenderFailed(String error);

    void onNativeViewDisplayed(View view);

    void onNativeViewClicked(View view);

    void onAdClosed(View view);
}
