/*
 * Screen measures: getScreenWidth reads the current display width in pixels, and px2dp defers to
 * DensityUtils.
 */
package app.sign.helper.util

import android.content.Context
import app.sign.helper.DensityUtils

object ScreenUtils {
    fun px2dp(context: Context, pxValue: Int): Int = DensityUtils.px2dp(pxValue)

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
