/*
 * Indicator that always reports index 1 of a count of 3, whatever the banner shows.
 */
package app.banner.indicator

import app.update.banner.BannerIndicator

class BannerIndicatorImpl : BannerIndicator {

    override fun getCurrentIndex(): Int {
        return 1
    }

    override fun getCount(): Int {
        return 3
    }

}
