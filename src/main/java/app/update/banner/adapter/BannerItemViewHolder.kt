/*
 * Plain ViewHolder around a banner item's RelativeLayout root. The adapter passes that same root
 * as itemView.
 */
package app.update.banner.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

class BannerItemViewHolder(layoutItemBannerRoot: RelativeLayout, itemView: View) :
    RecyclerView.ViewHolder(itemView)
