// Stands in for the ad SDK's NativeManager (com.jalnotra.open): the native ad's public API.
package com.jalnotra.open

import android.content.Context
import com.jalnotra.open.interfaces.AdViewNativeListener

abstract class NativeManager {
    abstract fun loadNativeAd(context: Context, appId: String, slotId: String)
    abstract fun requestAd(count: Int)
    abstract fun setAdSize(widthDp: Int, heightDp: Int)
    abstract fun setNativeListener(listener: AdViewNativeListener)
}
