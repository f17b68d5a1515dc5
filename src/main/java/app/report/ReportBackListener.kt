/*
 * Closes the report screen on click by running the activity's back handling.
 */
package app.report

import android.view.View
import com.dravetec.master.module.report.ReportActivity

class ReportBackListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
