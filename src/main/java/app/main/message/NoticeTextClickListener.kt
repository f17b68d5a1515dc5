/*
 * Opens the notice's URL in a browser when the notice text is tapped, using the consumer's
 * activity as context.
 */
package app.main.message

import android.view.View
import com.dravetec.master.module.message.bean.NoticeData
import app.sign.helper.AppLauncher

class NoticeTextClickListener(private val noticeHolder: NoticeConsumer, private val noticeData: NoticeData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AppLauncher.startWithBrowser(noticeHolder.activity, noticeData.url)
    }
}
