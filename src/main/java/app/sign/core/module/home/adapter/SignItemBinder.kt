/*
 * Binds a SignItem to a main-list row: the holder shows its icon, texts and sign count, and routes
 * both buttons to its own onClick. Sign starts the item's target through AppLauncher, tied to the
 * activity's lifecycle, and may report the item as signed. Remove deletes the item from
 * SignItemRepository and then tells the listener.
 */
package app.sign.core.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.executeInActivity
import app.sign.helper.AppLauncher
import app.sign.repo.SignItemRepository
import app.ui.banner.adapter.SignItemAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.bean.SignItem
import io.reactivex.functions.Consumer
import me.drakeet.multitype.ItemViewBinder

/**
 * A row of the main list: one of my sign items, with a sign button and a remove button.
 */
class SignItemBinder(private val activity: BaseActivity) : ItemViewBinder<SignItem, SignItemBinder.SignItemViewHolder>() {

    /**
     * Optional: with no listener, both buttons still start or remove the item, but nobody is told.
     */
    var onActionListener: SignItemAdapter.OnSignListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SignItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return SignItemViewHolder(inflater.inflate(R.layout.item_sign_main, parent, false))
    }

    override fun onBindViewHolder(holder: SignItemViewHolder, item: SignItem) {
        holder.bindData(item)
    }

    inner class SignItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val summaryTextView: TextView = itemView.findViewById(R.id.summaryTextView)
        val signCountTextView: TextView = itemView.findViewById(R.id.signCountTextView)
        val actionButton: TextView = itemView.findViewById(R.id.actionButton)
        val cancelButton: TextView = itemView.findViewById(R.id.cancelButton)

        /**
         * Holders are reused, so this is reassigned on every bind and onClick always sees the
         * row's current item.
         */
        lateinit var signItem: SignItem

        fun bindData(item: SignItem) {
            signItem = item
            // Glide.with(view) ties the request to that view, so rebinding a recycled row replaces
            // its earlier icon load; ALL keeps both the downloaded and the cropped image on disk.
            Glide.with(iconImageView)
                    .load(item.icon)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iconImageView)
            titleTextView.text = item.title
            summaryTextView.text = item.summary
            signCountTextView.text = "累计签到${item.totalSign}次"
            actionButton.setOnClickListener(this)
            cancelButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Copied to a local so the asynchronous callback reports the clicked item, even if the
            // holder is rebound before the start finishes.
            val item = signItem
            if (view == actionButton) {
                // Counts as signed only when the target app was started.
                AppLauncher.startAction(activity, item).executeInActivity(activity, Consumer { started ->
                    if (started) {
                        onActionListener?.onSigned(item)
                    }
                })
            } else if (view == cancelButton) {
                // Removed first, so onRemove runs after the repository no longer holds the item.
                SignItemRepository.removeSignItem(item)
                onActionListener?.onRemove()
            }
        }
    }
}
