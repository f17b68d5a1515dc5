/*
 * Scales dp to pixels by display density; 8dp at density 2.5 gives 20f.
 */
package app.update.banner

import android.content.Context

object BannerUtils {

    fun dpf2pxf(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
