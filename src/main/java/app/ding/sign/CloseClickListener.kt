/*
 * Closes the open screen on click, disposing its pending subscription first so nothing fires after
 * finish.
 */
package app.ding.sign

import android.view.View
import com.dravetec.master.module.ding.DingDingOpenActivity

class CloseClickListener(private val activity: DingDingOpenActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.disposable?.dispose()
        activity.finish()
    }
}
