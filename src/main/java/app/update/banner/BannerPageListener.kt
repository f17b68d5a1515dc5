/*
 * Callback invoked with the position of a newly selected banner page.
 */
package app.update.banner

interface BannerPageListener {

    fun onPageSelected(position: Int)
}
