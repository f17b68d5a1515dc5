/*
 * Combines item provision and page-selection callbacks with a fallback view and a default
 * auto-scroll flag for a banner's data source.
 */
package app.update.banner

import android.content.Context
import android.view.View

interface BannerPagerAdapter : BannerItemProvider, BannerPageListener {

    override fun onPageSelected(position: Int)

    fun getDefaultView(context: Context): View?

    fun isDefaultAutoScroll(): Boolean
}
