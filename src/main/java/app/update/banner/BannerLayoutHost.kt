/*
 * Lets banner parts request a relayout or redraw, and attach or clear an indicator.
 */
package app.update.banner

interface BannerLayoutHost {

    fun doRequestLayout()

    fun doInvalidate()

    fun setIndicator(indicator: BannerIndicator?)
}
