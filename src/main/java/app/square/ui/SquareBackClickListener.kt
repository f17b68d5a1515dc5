/*
 * Sends a click on the square screen's back control to the activity's back handling.
 */
package app.square.ui

import android.view.View
import com.dravetec.master.module.square.SignSquareActivity

class SquareBackClickListener(val activity: SignSquareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
