/*
 * Exposes the item count and current position an indicator needs to draw its state.
 */
package app.update.banner

interface BannerIndicator {

    fun getCount(): Int

    fun getCurrentIndex(): Int
}
