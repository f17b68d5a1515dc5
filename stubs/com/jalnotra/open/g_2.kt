// Stands in for the ad SDK's splash manager (com.jalnotra.open.g_2): no ad network, every load answers "no ad".
package com.jalnotra.open

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import app.ads.listener.SpreadAdListenerAdapter
import com.jalnotra.open.interfaces.AdViewSpreadListener

class g_2 : SpreadManager() {
    private lateinit var layout: RelativeLayout
    private var listener: AdViewSpreadListener? = null

    override fun loadSpreadAd(context: Context, appId: String, slotId: String, layout: RelativeLayout) {
        this.layout = layout
        Handler(Looper.getMainLooper()).post { SpreadAdListenerAdapter(null, listener).onAdFailed("no ad") }
    }

    override fun setBackgroundColor(color: Int) {
        layout.setBackgroundColor(color)
    }

    override fun setSpreadNotifyType(type: Int) {}

    override fun setSpreadListener(listener: AdViewSpreadListener) {
        this.listener = listener
    }
}
