/*
 * Binds the banner section of a multitype list, where each MainBannerBean becomes one row with a
 * BannerView pager for topBannerList and a horizontal RecyclerView for recommendBannerList. The
 * view holder gives the pager a BannerViewCallback, which reads the same bean for its pages and
 * clicks. It fills the row list through a FlowAdapter that has RecommendAdapter registered for
 * MainBannerData. CenterCropRoundTransformation is the Glide transformation the pager uses for its
 * images.
 */
package app.ui.banner.adapter

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import app.client.core.view.widget.adapter.FlowAdapter
import me.drakeet.multitype.ItemViewBinder
import com.dravetec.master.R
import com.dravetec.master.module.main.bean.MainBannerBean
import com.dravetec.master.module.main.bean.MainBannerData
import com.dravetec.master.view.widget.banner.BannerView
import java.security.MessageDigest

/**
 * Banner Section Adapter
 *
 */
class BannerAdapter : ItemViewBinder<MainBannerBean, BannerAdapter.BannerViewHolder>() {
    /**
     * All binding happens in the holder.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, data: MainBannerBean) {
        holder.bindData(data)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        // Passing parent with attachToRoot false gives the item its layout params and lets
        // RecyclerView attach it.
        val itemView = inflater.inflate(R.layout.layout_main_banner, parent, false)
        return BannerViewHolder(itemView)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val bannerView = itemView.findViewById<BannerView>(R.id.bannerView)
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        /**
         * One FlowAdapter per holder, kept across binds and reused when the holder is recycled.
         */
        private val adapter = FlowAdapter()

        /**
         * Each half of the section shows only when its list has items; an empty list hides that
         * view, and a later bind with items shows it again.
         */
        fun bindData(data: MainBannerBean) {
            if (data.topBannerList.isNotEmpty()) {
                // A new callback on each bind, so the pager and its click listeners read the bean
                // bound now, not one from an earlier bind.
                bannerView.setBannerViewImpl(BannerViewCallback(this, data))
                bannerView.visibility = View.VISIBLE
            } else {
                bannerView.visibility = View.GONE
            }
            if (data.recommendBannerList.isNotEmpty()) {
                // Registration, adapter and layout manager are set again on every bind that has
                // items, so a recycled holder gets a new horizontal LinearLayoutManager each time.
                adapter.register(MainBannerData::class.java, RecommendAdapter())
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(itemView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // The list is replaced as a whole and the entire row list is redrawn.
                adapter.setItems(data.recommendBannerList)
                adapter.notifyDataSetChanged()
                recyclerView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
            }
        }

    }

    /**
     * 居中裁剪后绘制圆角
     */
    class CenterCropRoundTransformation(private val radius: Int) : BitmapTransformation() {

        /**
         * Center-crops the source to outWidth by outHeight, then paints that crop through a
         * BitmapShader onto a bitmap of the same size, drawing only a rounded rect. For a radius
         * of 8 and a 200 by 100 target, a 200 by 100 rect with 8px corners is drawn.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
            val centerCrop = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
            // If the crop is null, the transform returns null and nothing is drawn.
            val bitmap = if (centerCrop != null) {
                // Reuses a pooled bitmap of the crop's size when there is one; otherwise it
                // allocates a new bitmap.
                pool.get(centerCrop.width, centerCrop.height, Bitmap.Config.ARGB_8888)
                    ?: Bitmap.createBitmap(centerCrop.width, centerCrop.height, Bitmap.Config.ARGB_8888)
            } else return null
            val canvas = Canvas(bitmap)
            val paint = Paint().apply {
                // The rect matches the bitmap's size, so the shader never samples past the crop's
                // edges.
                shader = BitmapShader(centerCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }
            val rect = RectF(0f, 0f, centerCrop.width.toFloat(), centerCrop.height.toFloat())
            // The same radius is used on both axes, so the corners are circular.
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
            return bitmap
        }

        /**
         * The radius is part of the disk cache key, so results for different radii are cached
         * apart; this must agree with equals and hashCode.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("CenterCropRoundTransformation$radius".toByteArray())
        }

        /**
         * Two instances are equal when their radii match, so Glide treats requests with the same
         * radius as the same transformation.
         */
        override fun equals(other: Any?) = other is CenterCropRoundTransformation && other.radius == radius

        override fun hashCode() = "CenterCropRoundTransformation".hashCode() + radius
    }
}
