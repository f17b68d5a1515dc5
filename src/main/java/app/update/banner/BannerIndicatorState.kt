package app.update.banner

import com.dravetec.master.view.widget.banner.BannerView

/**
 * Feeds the indicator from the pager, whose position is reduced to the adapter's item count.
 */
class BannerIndicatorState(val bannerView: BannerView, val adapter: BannerPagerAdapter) :
    BannerIndicator {

    override fun getCurrentIndex(): Int {
        val current = bannerView.mPagerViewInstance.getRealCurrentPosition(adapter.getCount())
        return current
    }

    override fun getCount(): Int {
        return adapter.getCount()
    }

}
