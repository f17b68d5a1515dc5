/*
 * Runs the banner pages in a horizontal RecyclerView whose snap helper settles one page at a time.
 * Auto scroll is a single AutoScrollTask posted on this view. startAutoScroll, the settle handler
 * and onAttachedToWindow each remove any pending run before reposting it after the page hold, and
 * any non-idle scroll state cancels it. currentPosition is the shared state that the pager
 * interface reads.
 */
package com.dravetec.master.view.widget.banner

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.banner.autoscroll.AutoScrollTask
import app.banner.autoscroll.BannerHolder
import app.update.banner.BannerPageListener
import app.update.banner.BannerPagerView

/**
 * Horizontal pager of BannerView over BannerItemAdapter's endless positions, one page per snap.
 * Auto scroll runs AutoScrollTask: a page every pageHoldInMillis, or in continuous (smooth) mode a
 * pixel every intervalInMillis; a drag pauses it.
 */
class BannerRecyclerView(context: Context) : RecyclerView(context), BannerPagerView {
    private val autoScrollTask = AutoScrollTask(BannerHolder(this))
    var pageListener: BannerPageListener? = null
    var isContinuousScroll = false
    private var autoScroll = false
    private var pageHoldInMillis = 3000
    private var intervalInMillis = 0

    // AutoScrollTask moves this property; getCurrentPosition() of BannerPagerView reads it, hence
    // the getter's other JVM name.
    @get:JvmName("currentPositionValue")
    var currentPosition = 0

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    /**
     * Reposts after the short step interval rather than the page hold, and does not first remove a
     * run that is already pending.
     */
    fun continueScroll() {
        postDelayed(autoScrollTask, intervalInMillis.toLong())
    }

    override fun setOnPageChangeListener(listener: BannerPageListener?) {
        pageListener = listener
    }

    override fun getCurrentPosition() = currentPosition

    /**
     * Maps an endless position to a real page, e.g. 1073741820 % 5 is 0. itemCount must be above
     * zero, as 0 throws ArithmeticException.
     */
    override fun getRealCurrentPosition(itemCount: Int) = currentPosition % itemCount

    override fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun setPageHoldInMillis(millis: Int) {
        pageHoldInMillis = millis
    }

    override fun startAutoScroll(intervalInMillis: Int) {
        this.intervalInMillis = intervalInMillis
        autoScroll = true
        removeCallbacks(autoScrollTask)
        postDelayed(autoScrollTask, pageHoldInMillis.toLong())
    }

    override fun stopAutoScroll() {
        autoScroll = false
        removeCallbacks(autoScrollTask)
    }

    override fun setSmoothMode(smoothMode: Boolean) {
        isContinuousScroll = smoothMode
    }

    /**
     * Once the pager settles, the page in full view becomes current (a swipe is reported to
     * pageListener) and auto scroll goes on after the hold.
     */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Any state change cancels the pending step, so a drag pauses auto scroll until the pager
        // is idle again.
        removeCallbacks(autoScrollTask)
        if (state != SCROLL_STATE_IDLE) return
        val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // NO_POSITION means no page is fully visible. The listener fires only when the settled
        // page differs from currentPosition.
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position
            pageListener?.onPageSelected(position)
        }
        if (autoScroll) postDelayed(autoScrollTask, pageHoldInMillis.toLong())
    }

    // Off screen (the banner row scrolled out of the list) auto scroll waits.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(autoScrollTask)
        if (autoScroll) postDelayed(autoScrollTask, pageHoldInMillis.toLong())
    }

    override fun onDetachedFromWindow() {
        // Cancelled before detaching, so no step runs against a view that is out of the window.
        removeCallbacks(autoScrollTask)
        super.onDetachedFromWindow()
    }
}
