/*
 * Controls a banner pager: its page-change listener, raw and wrapped positions, data refresh, page
 * hold time, starting and stopping auto-scroll, and smooth mode.
 */
package app.update.banner

interface BannerPagerView {

    fun setOnPageChangeListener(listener: BannerPageListener?)

    fun getCurrentPosition(): Int

    fun getRealCurrentPosition(itemCount: Int): Int

    fun notifyDataSetChanged()

    fun setPageHoldInMillis(millis: Int)

    fun startAutoScroll(intervalInMillis: Int)

    fun stopAutoScroll()

    fun setSmoothMode(smoothMode: Boolean)
}
