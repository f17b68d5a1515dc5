/*
 * Closes the message list screen on click by running the activity's back handling.
 */
package app.message.list

import android.view.View
import com.dravetec.master.module.message.MessageListActivity

class MessageBackListener(private val activity: MessageListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
