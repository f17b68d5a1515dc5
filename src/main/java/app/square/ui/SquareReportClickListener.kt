/*
 * Opens the report screen from the square activity when the report control is clicked.
 */
package app.square.ui

import android.view.View
import com.dravetec.master.module.report.ReportActivity
import com.dravetec.master.module.square.SignSquareActivity

class SquareReportClickListener(val activity: SignSquareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ReportActivity.start(activity)
    }
}
