/*
 * Stacks a BannerRecyclerView under a BannerIndicatorView in a FrameLayout. setBannerViewImpl
 * wires both to one BannerPagerAdapter. It sets the adapter, jumps to a mid-range start, attaches
 * the page listener and the real indicator, and then starts auto scroll if the adapter asks for
 * it.
 */
package com.dravetec.master.view.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.banner.indicator.BannerIndicatorImpl
import app.update.banner.BannerIndicatorState
import app.update.banner.BannerItemConfig
import app.update.banner.BannerItemProvider
import app.update.banner.BannerPageChangeListener
import app.update.banner.BannerPagerAdapter
import app.update.banner.BannerUtils
import app.update.banner.adapter.BannerItemAdapter
import app.update.banner.adapter.BannerItemHost

/**
 * Banner carousel: endless pages from a BannerPagerAdapter over the full width, with dots at the
 * bottom. Pages change every few seconds when the adapter asks for auto scroll.
 */
class BannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val mPagerViewInstance = BannerRecyclerView(context)
    val mIndicatorView = BannerIndicatorView(context)

    init {
        addView(mPagerViewInstance, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            mIndicatorView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                .apply { bottomMargin = BannerUtils.dpf2pxf(context, 8f).toInt() }
        )
        // Sample dots until setBannerViewImpl gives the real pages, as in the layout preview.
        mIndicatorView.setIndicator(BannerIndicatorImpl())
    }

    fun setBannerViewImpl(impl: BannerPagerAdapter) {
        // Each page fills the pager (width MATCH_PARENT with no margin), centred, one page a step.
        val config = object : BannerItemConfig, BannerItemProvider by impl {
            override fun getContext() = this@BannerView.context
            override fun getItemViewWidth() = ViewGroup.LayoutParams.MATCH_PARENT
            override fun getItemViewAlign() = RelativeLayout.CENTER_HORIZONTAL
            override fun getItemViewMargin() = 0
            override fun isSmoothMode() = false
        }
        mPagerViewInstance.adapter = BannerItemAdapter(BannerItemHost(config))
        // Starts mid-range on real page 0, so the pages can be swiped either way.
        mPagerViewInstance.currentPosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % impl.getCount()
        // Runs after the adapter is set, so the position exists to scroll to.
        mPagerViewInstance.scrollToPosition(mPagerViewInstance.currentPosition)
        mPagerViewInstance.setOnPageChangeListener(BannerPageChangeListener(this, impl))
        // isSmoothMode is false in config, so the pager always starts in page-by-page mode.
        mPagerViewInstance.setSmoothMode(config.isSmoothMode())
        // Replaces the sample indicator from init with one built on the same impl.
        mIndicatorView.setIndicator(BannerIndicatorState(this, impl))
        if (impl.isDefaultAutoScroll()) {
            // The interval is the continuous mode's step; pages hold 3 s.
            mPagerViewInstance.startAutoScroll(16)
        }
    }
}
