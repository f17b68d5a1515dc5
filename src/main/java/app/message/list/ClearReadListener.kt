/*
 * Hands a click to the message fragment so every message is marked read.
 */
package app.message.list

import android.view.View
import com.dravetec.master.module.message.MessageListActivity

class ClearReadListener(private val activity: MessageListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.messageFragment.clearRead()
    }
}
