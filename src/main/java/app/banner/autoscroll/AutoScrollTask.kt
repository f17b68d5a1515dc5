/*
 * Runnable that advances the host's pager one step per run: in continuous mode it scrolls by 1
 * horizontally and continues, otherwise it moves to the next position and reports it.
 */
package app.banner.autoscroll

    class AutoScrollTask(val host: BannerHolder) : Runnable {

        override fun run() {
            if (host.pagerView.isContinuousScroll) {
                host.pagerView.scrollBy(1, 0)
                host.pagerView.continueScroll()
            } else {
                host.pagerView.currentPosition+=1
                host.pagerView.smoothScrollToPosition(host.pagerView.currentPosition)
                host.pagerView.pageListener?.onPageSelected(host.pagerView.currentPosition)
            }
        }
    }
