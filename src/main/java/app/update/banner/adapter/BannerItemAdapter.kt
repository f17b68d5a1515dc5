/*
 * Feeds a RecyclerView an endless run of banner items. Each created view is a RelativeLayout root
 * holding one provider view, and each bind maps the adapter position onto the config's real items.
 * Sizing, alignment, view creation and binding all come from host.config. host.isSkipped can
 * suppress a bind.
 */
package app.update.banner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravetec.master.R

class BannerItemAdapter(host: BannerItemHost) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val host: BannerItemHost

    init {
        this.host = host
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutItemBannerRoot =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_banner, parent, false) as RelativeLayout
        val rootLayoutParams: ViewGroup.LayoutParams = layoutItemBannerRoot.getLayoutParams()
        // The root width is the item width plus the margin: for example, 300 + 20 = 320. The extra
        // 20 stays as a gap beside the aligned item view.
        rootLayoutParams.width = host.config.getItemViewWidth() + host.config.getItemViewMargin()
        val subView = host.config.getItemView(parent.context)
        // Tagging the provider view with this id is what lets onBindViewHolder find it again
        // inside the root.
        subView.id = R.id.id_real_item_view
        val layoutParams = RelativeLayout.LayoutParams(
            host.config.getItemViewWidth(),
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // getItemViewAlign must return a RelativeLayout rule verb, which positions the item inside
        // the wider root.
        layoutParams.addRule(host.config.getItemViewAlign())
        layoutItemBannerRoot.addView(subView, layoutParams)
        return BannerItemViewHolder(layoutItemBannerRoot, layoutItemBannerRoot)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When a bind is skipped, the recycled view keeps whatever content it was last bound with.
        if (host.isSkipped(holder.itemView.context)) {
            return
        }
        // The count must be non-zero, because modulo by 0 throws ArithmeticException. For example,
        // position 7 with 3 items binds item 1.
        val realPosition = position % host.config.getCount()
        host.config.onBindView(holder.itemView.findViewById<View>(R.id.id_real_item_view), realPosition)
    }

    // Effectively endless so the banner can keep looping
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
