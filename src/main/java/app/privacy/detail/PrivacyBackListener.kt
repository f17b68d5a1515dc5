/*
 * Closes the privacy detail screen on click by running the activity's back handling.
 */
package app.privacy.detail

import android.view.View
import com.dravetec.master.module.privacy.PrivacyDetailActivity

class PrivacyBackListener(private val activity: PrivacyDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
