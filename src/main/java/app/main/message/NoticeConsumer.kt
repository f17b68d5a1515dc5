/*
 * Shows the main screen's notice banner for an emitted notice that is still before its end time,
 * has non-empty content and is not marked closed. For a notice with a URL, it wires the container
 * and the text to open that URL in a browser. The close button always gets a NoticeCloseListener
 * that hides the banner and persists the closed flag. A notice failing any condition leaves the
 * banner untouched.
 */
package app.main.message

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.functions.Consumer
import com.dravetec.master.R
import com.dravetec.master.module.main.MainActivity
import com.dravetec.master.module.message.bean.NoticeData

class NoticeConsumer(val activity: MainActivity) : Consumer<NoticeData?> {
    override fun accept(noticeData: NoticeData?) {
        // endTime is compared in milliseconds with the current time, so a notice ending exactly
        // now counts as expired. A null emission throws.
        if (noticeData!!.endTime - System.currentTimeMillis() > 0
            && noticeData.content.isNotEmpty()
            && !noticeData.hasClosed
        ) {
            val noticeTextView = activity.findViewById<TextView>(R.id.noticeTextView)
            noticeTextView.text = noticeData.content
            // With an empty URL, neither the container nor the text gets a new click handler.
            if (noticeData.url.isNotEmpty()) {
                activity.findViewById<LinearLayout>(R.id.noticeContainer)
                    .setOnClickListener(NoticeContainerClickListener(this, noticeData))
                activity.findViewById<TextView>(R.id.noticeTextView)
                    .setOnClickListener(NoticeTextClickListener(this, noticeData))
            }
            activity.findViewById<ImageView>(R.id.noticeCloseButton)
                .setOnClickListener(NoticeCloseListener(this, noticeData))
            val noticeContainer = activity.findViewById<LinearLayout>(R.id.noticeContainer)
            noticeContainer.visibility = View.VISIBLE
        }
    }

}
