/*
 * Routes clicks on the attached view to the browser activity's back-press handling.
 */
package app.browser

import android.view.View
import com.dravetec.master.view.BrowserActivity

class BrowserBackListener(private val activity: BrowserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
