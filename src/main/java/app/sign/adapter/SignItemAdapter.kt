/*
 * Binds SignItem rows in a MultiType list. bindData refreshes isAdd from SignItemRepository and
 * fills the icon and texts, then updateStatus styles the button by that flag. onClick either adds
 * the item and notifies onActionListener, or opens a settings screen, a detail screen or a toast,
 * chosen by signType and description. The holder keeps the last bound item in signItem, which
 * onClick reads, so bindData must run before any click.
 */
package app.sign.adapter

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.sign.repo.SignItemRepository
import me.drakeet.multitype.ItemViewBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dravetec.master.R
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.detail.SignDetailActivity
import com.dravetec.master.module.ding.DingDingSettingActivity
import com.dravetec.master.module.ding.bean.DingDingNotice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import org.litepal.LitePal

class SignItemAdapter : ItemViewBinder<SignItem, SignItemAdapter.SignItemViewHolder>() {

    /**
     * Optional; when null, add and click events are simply not reported.
     */
    var onActionListener: OnActionListener? = null

    /**
     * onAdd fires after an item is added from this row; onClicked fires when the action button is
     * tapped on an item already added.
     */
    interface OnActionListener {
        fun onAdd(item: SignItem)
        fun onClicked(item: SignItem)
    }


    override fun onBindViewHolder(holder: SignItemViewHolder, item: SignItem) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SignItemViewHolder {
        return SignItemViewHolder(inflater.inflate(R.layout.item_sign_square, parent, false))
    }

    /**
     * Acts as the click listener for both the action button and the whole row, and tells them
     * apart by view id.
     */
    inner class SignItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val actionButton: TextView = itemView.findViewById(R.id.actionButton)
        val favourCountTextView: TextView = itemView.findViewById(R.id.favourCountTextView)
        val signCountTextView: TextView = itemView.findViewById(R.id.signCountTextView)
        val summaryTextView: TextView = itemView.findViewById(R.id.summaryTextView)

        lateinit var signItem: SignItem

        /**
         * Shows the add and sign counts and picks the button's text color by isAdd. Each branch
         * sets a rounded base shape and passes a second shape to DrawableUtils.setStateBackground.
         */
        fun updateStatus(item: SignItem) {
            favourCountTextView.text = StringBuilder().append(item.totalAdd).toString()
            signCountTextView.text = StringBuilder().append(item.totalSign).toString()

            if (item.isAdd) {
                // 已添加
                actionButton.text = ""
                actionButton.setTextColor(DensityUtils.getColor(R.color.primary_text))
                actionButton.background = DrawableUtils.getRadiusShape(40, R.color.white)
                DrawableUtils.setStateBackground(actionButton, DrawableUtils.getRadiusShape(40, R.color.primary_dark))
            } else {
                // 未添加
                actionButton.text = ""
                actionButton.setTextColor(DensityUtils.getColor(R.color.highlight))
                actionButton.background = DrawableUtils.getRadiusShape(40, R.color.red)
                DrawableUtils.setStateBackground(actionButton, DrawableUtils.getRadiusShape(40, R.color.white))
            }
        }

        fun bindData(item: SignItem) {
            signItem = item
            // Recomputed from the repository on every bind, so the button reflects stored state
            // rather than whatever the item arrived with.
            item.isAdd = SignItemRepository.hasItemAdd(item)

            // Skips the memory cache, while the disk cache keeps both the source and the
            // transformed image; the gray placeholder shows while the icon loads.
            Glide.with(iconImageView)
                    .load(item.icon)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_round_gray_51)
                    .into(iconImageView)
            titleTextView.text = item.title
            summaryTextView.text = item.summary

            updateStatus(item)

            actionButton.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A null view, or any view other than the action button, is handled as a row click.
            if (view != null && view.id == actionButton.id) {
                if (!signItem.isAdd) {
                    SignItemRepository.addSignItem(signItem)
                    updateStatus(signItem)
                    onActionListener?.onAdd(signItem)

                    // 自动开启钉钉
                    if ("钉钉" == signItem.signType) {
                        // Reuses the first stored DingDingNotice, loaded eagerly, or creates one.
                        // It then enables and saves the notice before opening the settings screen.
                        val notice = LitePal.findFirst(DingDingNotice::class.java, true)
                                ?: DingDingNotice()

                        notice.enabled = true
                        notice.saveOrUpdate()

                        DingDingSettingActivity.start(itemView.context, signItem)
                    }
                } else {
                    // Tapping the button on an already added item only notifies the listener;
                    // nothing is changed here.
                    onActionListener?.onClicked(signItem)
                }
            } else {
                // Row taps on items of this signType open the settings screen. Other items open
                // the detail screen, or a toast if the description is blank.
                if ("钉钉" == signItem.signType) {
                    DingDingSettingActivity.start(itemView.context, signItem)
                } else {
                    if (signItem.description.trim().isEmpty()) {
                        Toast.makeText(itemView.context, "暂无签到攻略", Toast.LENGTH_SHORT).show()
                    } else {
                        SignDetailActivity.start(itemView.context, signItem)
                    }
                }
            }
        }
    }
}
