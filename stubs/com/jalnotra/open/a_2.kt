// Stands in for the ad SDK's banner manager (com.jalnotra.open.a_2): no ad network, every load answers "no ad".
package com.jalnotra.open

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.listener.BannerAdListenerAdapter
import com.jalnotra.open.interfaces.AdViewBannerListener

class a_2 : BannerManager() {
    private lateinit var bannerLayout: View
    private var listener: AdViewBannerListener? = null

    override fun loadBannerAd(context: Context, appId: String, slotId: String, type: Int) {
        bannerLayout = FrameLayout(context)
        Handler(Looper.getMainLooper()).post { BannerAdListenerAdapter(null, listener).onAdFailed("no ad") }
    }

    override fun setShowCloseBtn(show: Boolean) {}

    override fun setRefreshTime(seconds: Int) {}

    override fun getBannerLayout(): View = bannerLayout

    override fun setBannerListener(listener: AdViewBannerListener) {
        this.listener = listener
    }
}
