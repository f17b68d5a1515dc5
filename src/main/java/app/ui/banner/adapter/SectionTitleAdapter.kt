/*
 * Binds the title row of the banner section, whose data is only a BannerPlaceholder marker. The
 * inner view holder exposes its enclosing adapter and its refresh button, so RefreshClickListener
 * can reach onActionListener and animate the button. Each bind sets a new RefreshClickListener on
 * the button.
 */
package app.ui.banner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import app.ui.banner.comparator.BannerPlaceholder
import com.dravetec.master.R

/**
 * Banner Section Title Adapter
 *
 */
class SectionTitleAdapter : ItemViewBinder<BannerPlaceholder, SectionTitleAdapter.SectionTitleViewHolder>() {
    /**
     * Null until the host sets it; while it is null, a refresh click still animates the button but
     * notifies no one.
     */
    var onActionListener: OnRefreshListener? = null

    override fun onBindViewHolder(holder: SectionTitleViewHolder, data: BannerPlaceholder) {
        holder.bindData()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SectionTitleViewHolder {
        val itemView = inflater.inflate(R.layout.layout_main_item_list_title, parent, false)
        return SectionTitleViewHolder(itemView)
    }

    /**
     * Declared inner so the adapter getter can return the enclosing instance.
     */
    inner class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val adapter: SectionTitleAdapter
            get() = this@SectionTitleAdapter

        val refreshButton = itemView.findViewById<ImageView>(R.id.refreshButton)

        fun bindData() {
            refreshButton.setOnClickListener(RefreshClickListener(this))
        }

    }

    interface OnRefreshListener {

        /**
         * 点击刷新按钮监听
         */
        fun onRefreshClicked()

    }
}
