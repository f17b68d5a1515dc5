/*
 * Draws one message row: title, content, pretty-printed sendTime, and a red dot while the message
 * is unread, with a click handler built on each bind. The binder keeps the holder from its latest
 * bind, so setRead can hide that row's dot without a rebind.
 */
package app.message.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import app.sign.helper.DateUtils
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import com.dravetec.master.R
import com.dravetec.master.module.message.bean.MessageData

class MessageItemBinder : ItemViewBinder<MessageData, MessageItemBinder.MessageViewHolder>() {
    /**
     * Replaced on every bind; null until the first one.
     */
    var viewHolder: MessageViewHolder? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        return MessageViewHolder(inflater.inflate(R.layout.item_message, parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, item: MessageData) {
        viewHolder = holder
        holder.bindData(item)
    }

    /**
     * Reaches only the kept holder; other visible rows change on their next bind.
     */
    fun setRead() {
        viewHolder?.setRead()
    }

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val descTextView: TextView = itemView.findViewById(R.id.descTextView)
        val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        val messageRedDot: TextView = itemView.findViewById(R.id.messageRedDot)

        fun bindData(item: MessageData) {
            if(!item.read) {
                // Unread rows show the dot, with a shape built from 4 dp converted to pixels and
                // tipHintColor.
                messageRedDot.background = DrawableUtils.getRadiusShape(DensityUtils.dp2px(4), R.color.tipHintColor)
                messageRedDot.visibility = View.VISIBLE
            } else {
                messageRedDot.visibility = View.GONE
            }

            titleTextView.text = item.title
            descTextView.text = item.content
            timeTextView.text = DateUtils.prettyTime(item.sendTime)
            // A new listener on each bind ties a recycled view to the item it now shows.
            itemView.setOnClickListener(MessageItemClickListener(this, item))
        }

        fun setRead() {
            messageRedDot.visibility = View.GONE
        }
    }
}
