/*
 * Converts between dp, sp and px with the display metrics of MainApplication.context, and loads
 * colors and drawables from its resources with no theme.
 */
package app.sign.helper

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.dravetec.master.base.MainApplication

/**
 * Dp sp px 转换工具类，使用加0.5是四舍五入
 *
 */
object DensityUtils {

    fun dp2px(dpValue: Int): Int {
        val scale = MainApplication.context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest value for non-negative input. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px; negative
        // input truncates toward zero.
        return (dpValue.toFloat() * scale + 0.5).toInt()
    }

    fun px2dp(pxValue: Int): Int {
        val scale = MainApplication.context.resources.displayMetrics.density
        return (pxValue.toFloat() / scale + 0.5).toInt()
    }

    fun getColor(id: Int): Int {
        return ResourcesCompat.getColor(MainApplication.context.resources, id, null)
    }

    fun getDrawable(id: Int): Drawable? {
        return ResourcesCompat.getDrawable(MainApplication.context.resources, id, null)
    }

    fun sp2px(spValue: Int): Int {
        // scaledDensity includes the user's font-size setting, so the sp conversions change with
        // it and the dp conversions do not.
        val fontScale = MainApplication.context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5).toInt()
    }

    fun px2sp(pxValue: Int): Int {
        val fontScale = MainApplication.context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5).toInt()
    }
}
