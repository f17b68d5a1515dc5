/*
 * Supplies indicator data by taking the item count from the adapter and asking the banner's pager
 * for its current position reduced against that same count.
 */
package app.update.banner

import com.dravetec.master.view.widget.banner.BannerView

class BannerIndicatorState(val bannerView: BannerView, val adapter: BannerPagerAdapter) :
    BannerIndicator {

    override fun getCurrentIndex(): Int {
        return bannerView.mPagerViewInstance.getRealCurrentPosition(adapter.getCount())
    }

    override fun getCount(): Int {
        return adapter.getCount()
    }

}
