/*
 * Handles the server reply to a submitted report. On success it keeps the sent text and time on
 * the activity's saved report, then closes the screen.
 */
package app.report

import android.widget.Toast
import com.dravetec.master.module.report.ReportActivity
import com.dravetec.master.okayapi.data.protocol.table.TableCreateDataMsg

class ReportSubmitCallback(
        private val activity: ReportActivity,
        val content: String,
        val contract: String
) : io.reactivex.functions.Consumer<TableCreateDataMsg> {
    override fun accept(it: TableCreateDataMsg) {
        // Success needs both ret 200 and err_code 0; otherwise a failure toast shows and the
        // screen stays open.
        if(it.ret == 200 && it.data.err_code == 0) {
            activity.savedReportData.content = content
            activity.savedReportData.contract = contract
            activity.savedReportData.sendHistory.add(System.currentTimeMillis())
            activity.savedReportData.saveOrUpdate()
            Toast.makeText(activity, "提交成功！", Toast.LENGTH_SHORT).show()
            activity.finish()
        } else {
            Toast.makeText(activity, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }
}
