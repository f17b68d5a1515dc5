/*
 * Shows each NativeAd's own prebuilt view as a list row. onCreateViewHolder makes an empty
 * full-width, wrap-height FrameLayout, and bindData moves the ad view into it.
 */
package app.sign.adapter

import me.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnotra.open.NativeAd

class NativeAdAdapter : ItemViewBinder<NativeAd, NativeAdAdapter.NativeAdViewHolder>() {

    override fun onBindViewHolder(holder: NativeAdViewHolder, item: NativeAd) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NativeAdViewHolder {
        return NativeAdViewHolder(FrameLayout(parent.context).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    inner class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Clears the row, then detaches the ad view from any current parent, such as another row
         * that showed the same ad before, because adding a View that still has a parent throws.
         */
        fun bindData(item: NativeAd) {
            (itemView as FrameLayout).removeAllViews()
            (item.nativeView.parent as? ViewGroup)?.removeView(item.nativeView)
            (itemView as FrameLayout).addView(item.nativeView)
        }

    }
}
