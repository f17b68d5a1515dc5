/*
 * Starts the report submission on click by calling the activity's report method.
 */
package app.report

import android.view.View
import com.dravetec.master.module.report.ReportActivity

class ReportSubmitListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.report()
    }
}
