/*
 * Closes the notice banner: it marks the notice closed, persists that flag and hides the
 * container. NoticeConsumer skips any notice whose hasClosed is true.
 */
package app.main.message

import android.view.View
import android.widget.LinearLayout
import com.dravetec.master.R
import com.dravetec.master.module.message.bean.NoticeData

class NoticeCloseListener(private val noticeHolder: NoticeConsumer, private val noticeData: NoticeData) :
    View.OnClickListener {
    override fun onClick(v: View) {
        noticeData.hasClosed = true
        noticeData.saveOrUpdate()
        val noticeContainer = noticeHolder.activity.findViewById<LinearLayout>(R.id.noticeContainer)
        noticeContainer.visibility = View.GONE
    }
}
