package app.banner.autoscroll

import com.dravetec.master.view.widget.banner.BannerRecyclerView

/**
 * The pager that AutoScrollTask moves.
 */
class BannerHolder(val pagerView: BannerRecyclerView)
