/*
 * Gives access to the pager view that drives the banner's scrolling.
 */
package app.update.banner

interface BannerPagerProvider {

    fun getPagerView(): BannerPagerView
}
