/*
 * Makes a window draw edge to edge beneath a coloured status bar.
 */
package app.sign.core.helper.statusbar

import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusBarHelper {
    /**
     * Lays the content out under the status bar and tints the bar with the given colour.
     */
    fun translucent(window: Window, color: Int) {
        // statusBarColor takes effect only with the translucent flag cleared and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Plain assignment replaces any other system UI flags already on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = color
    }
}
