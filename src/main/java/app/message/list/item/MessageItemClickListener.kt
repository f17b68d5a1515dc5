/*
 * On a row click, saves the message as read, hides its dot and opens its trimmed url through
 * WebViewUtils.jumpSchema.
 */
package app.message.list.item

import android.view.View
import app.sign.helper.WebViewUtils
import com.dravetec.master.module.message.bean.MessageData

class MessageItemClickListener(
        private val holder: MessageItemBinder.MessageViewHolder,
        private val data: MessageData
) : View.OnClickListener {
    override fun onClick(view: View) {
        data.read = true
        data.save()
        holder.setRead()

        WebViewUtils.jumpSchema(holder.itemView.context, data.url.trim())
    }
}
