/*
 * Extends item provision with the context, width, alignment, margin and smooth-mode settings that
 * are read when banner item views are built.
 */
package app.update.banner

import android.content.Context

interface BannerItemConfig : BannerItemProvider {

    fun getContext(): Context

    fun getItemViewWidth(): Int

    fun getItemViewAlign(): Int

    fun getItemViewMargin(): Int

    fun isSmoothMode(): Boolean
}
