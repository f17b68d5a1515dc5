// Stands in for the ad SDK's native manager (com.jalnotra.open.e_2): no ad network, every request answers an empty list.
package com.jalnotra.open

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.listener.NativeAdListenerAdapter
import com.jalnotra.open.interfaces.AdViewNativeListener

class e_2 : NativeManager() {
    private var listener: AdViewNativeListener? = null

    override fun loadNativeAd(context: Context, appId: String, slotId: String) {}

    // A request answers the listener set when it was made.
    override fun requestAd(count: Int) {
        val adapter = NativeAdListenerAdapter(null, listener)
        Handler(Looper.getMainLooper()).post { adapter.onNativeAdReceived(ArrayList()) }
    }

    override fun setAdSize(widthDp: Int, heightDp: Int) {}

    override fun setNativeListener(listener: AdViewNativeListener) {
        this.listener = listener
    }
}
