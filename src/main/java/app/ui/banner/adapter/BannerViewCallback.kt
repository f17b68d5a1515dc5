/*
 * Supplies BannerView with pages for the top banners of one MainBannerBean. Each page is a plain
 * ImageView, the default view is a blue View, and the page count is topBannerList.size. onBindView
 * loads each page's image with Glide through the rounded center-crop transformation. It then
 * attaches a BannerItemClickListener, which reads bean back through this callback to find the url.
 */
package app.ui.banner.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.update.banner.BannerPagerAdapter
import app.update.banner.BannerUtils
import com.dravetec.master.R
import com.dravetec.master.module.main.bean.MainBannerBean

class BannerViewCallback(
    private val holder: BannerAdapter.BannerViewHolder,
    val bean: MainBannerBean,
) : BannerPagerAdapter {
    override fun getItemView(context: Context): View {
        return ImageView(context)
    }

    override fun getDefaultView(context: Context): View {
        return View(context).apply {
            setBackgroundColor(Color.BLUE)
        }
    }

    override fun onBindView(view: View?, position: Int) {
        // Views that are not ImageViews, such as the default view, are left as they are.
        if (view is ImageView) {
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            // The 4dp radius is converted by BannerUtils and truncated to Int, so the
            // transformation's cache key depends on screen density.
            Glide.with(view.context).load(bean.topBannerList[position].image).transform(
                BannerAdapter.CenterCropRoundTransformation(
                    BannerUtils.dpf2pxf(view.context, 4f).toInt()
                )
            ).placeholder(R.color.placeholder).into(view)

            view.setOnClickListener(BannerItemClickListener(this, position))
        }
    }

    override fun getCount() = bean.topBannerList.size

    override fun onPageSelected(position: Int) {
        Log.d("BannerView", "onPageSelected interval >>> $position")
    }

    override fun isDefaultAutoScroll(): Boolean {
        return true
    }
}
