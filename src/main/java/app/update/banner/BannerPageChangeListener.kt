/*
 * Reacts to pager page changes by redrawing the banner's indicator view, if one is set, and
 * forwarding the selected position to the adapter after wrapping it into the adapter's item range.
 */
package app.update.banner

import com.dravetec.master.view.widget.banner.BannerView

class BannerPageChangeListener(val bannerView: BannerView, val adapter: BannerPagerAdapter) :
    BannerPageListener {

    override fun onPageSelected(position: Int) {
        bannerView.mIndicatorView?.doInvalidate()
        // The pager counts positions past the item count, so position 10 with 4 items becomes 2. A
        // count of 0 would throw ArithmeticException here.
        val realPosition = position % adapter.getCount()
        adapter.onPageSelected(realPosition)
    }
}
