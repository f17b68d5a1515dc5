/*
 * Handles the back button on the settings screen by forwarding any click to the activity's
 * onBackPressed.
 */
package app.ding.sign

import android.view.View
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.ding.DingDingSettingActivity

class BackClickListener(private val activity: DingDingSettingActivity, signItem: SignItem?) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }

}
