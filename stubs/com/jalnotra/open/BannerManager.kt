// Stands in for the ad SDK's BannerManager (com.jalnotra.open): the banner ad's public API.
package com.jalnotra.open

import android.content.Context
import android.view.View
import com.jalnotra.open.interfaces.AdViewBannerListener

abstract class BannerManager {
    abstract fun loadBannerAd(context: Context, appId: String, slotId: String, type: Int)
    abstract fun setShowCloseBtn(show: Boolean)
    abstract fun setRefreshTime(seconds: Int)
    abstract fun getBannerLayout(): View
    abstract fun setBannerListener(listener: AdViewBannerListener)
}
