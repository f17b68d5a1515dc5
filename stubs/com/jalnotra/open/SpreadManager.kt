// Stands in for the ad SDK's SpreadManager (com.jalnotra.open): the splash ad's public API.
package com.jalnotra.open

import android.content.Context
import android.widget.RelativeLayout
import com.jalnotra.open.interfaces.AdViewSpreadListener

abstract class SpreadManager {
    abstract fun loadSpreadAd(context: Context, appId: String, slotId: String, layout: RelativeLayout)
    abstract fun setBackgroundColor(color: Int)
    abstract fun setSpreadNotifyType(type: Int)
    abstract fun setSpreadListener(listener: AdViewSpreadListener)
}
