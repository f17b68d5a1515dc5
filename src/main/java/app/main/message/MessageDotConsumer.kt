/*
 * Shows the message red dot when the emitted unread count is above zero and hides it for zero or
 * negative counts.
 */
package app.main.message

import android.view.View
import io.reactivex.functions.Consumer
import com.dravetec.master.R
import com.dravetec.master.module.main.MainActivity

class MessageDotConsumer(private val activity: MainActivity) : Consumer<Int?> {
    override fun accept(integer: Int?) {
        // A null emission throws because of the non-null assertion.
        if (integer!! > 0) {
            activity.findViewById<View>(R.id.messageRedDot).visibility = View.VISIBLE
        } else {
            activity.findViewById<View>(R.id.messageRedDot).visibility = View.GONE
        }
    }
}
