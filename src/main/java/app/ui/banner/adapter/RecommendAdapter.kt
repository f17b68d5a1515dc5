/*
 * Binds one row of the horizontal recommend list: a rounded icon loaded with Glide, the title, a
 * rounded background on the container, an optional tag badge, and a click listener that opens the
 * item's url. BannerAdapter registers this binder on its FlowAdapter for MainBannerData.
 */
package app.ui.banner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import me.drakeet.multitype.ItemViewBinder
import com.dravetec.master.R
import com.dravetec.master.module.main.bean.MainBannerData

/**
 * Banner 推荐 Adapter
 *
 */
class RecommendAdapter : ItemViewBinder<MainBannerData, RecommendAdapter.RecommendViewHolder>() {
    override fun onBindViewHolder(holder: RecommendViewHolder, data: MainBannerData) {
        holder.bindData(data)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendViewHolder {
        val itemView = inflater.inflate(R.layout.layout_main_item_banner_recommend, parent, false)
        return RecommendViewHolder(itemView)
    }

    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container = itemView.findViewById<View>(R.id.recommendContainer)
        private val iconView = itemView.findViewById<ImageView>(R.id.iconImageView)
        private val titleView = itemView.findViewById<TextView>(R.id.titleTextView)
        private val tagView = itemView.findViewById<TextView>(R.id.iconTagTextView)

        /**
         * Binds the icon, title, background and click target for every item; an empty tag clears
         * what a recycled holder showed.
         */
        fun bindData(data: MainBannerData) {
            // Skipping the memory cache while using DiskCacheStrategy.ALL means each bind reads
            // the icon from the disk cache or the network, never from memory. The corners use a
            // 20dp radius converted to pixels.
            Glide.with(iconView).load(data.image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(20))))
                .placeholder(R.drawable.icon_round_gray_51).into(iconView)
            titleView.text = data.title
            // The container gets a 10dp rounded highlight background as its state background, set
            // on every bind so a recycled holder always shows the same look.
            DrawableUtils.setStateBackground(
                container,
                DrawableUtils.getRadiusShape(
                    DensityUtils.dp2px(10),
                    R.color.color_light_theme_highlight_list
                )
            )
            // A new listener on each bind holds this item, so a recycled holder never opens the
            // previous item's url.
            container.setOnClickListener(BannerJumpClickListener(data))

            if (data.tag.isNotEmpty()) {
                // The tag badge gets its own 10dp rounded background in the fire colour.
                tagView.background = DrawableUtils.getRadiusShape(
                    DensityUtils.dp2px(10),
                    R.color.color_light_theme_highlight_tag_fire
                )
                tagView.text = data.tag
            } else {
                tagView.text = ""
                tagView.background = null
            }
        }
    }
}
