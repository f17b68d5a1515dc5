/*
 * Receives fetched settings on the settings screen and offers the update dialog, anchored to the
 * root layout, when showUpdateDialog's version checks pass.
 */
package app.setting

import androidx.constraintlayout.widget.ConstraintLayout
import com.dravetec.master.R
import com.dravetec.master.module.setting.SettingActivity
import com.dravetec.master.module.setting.bean.SettingData

class SettingUpdateCallback(val activity: SettingActivity) : io.reactivex.functions.Consumer<SettingData> {
    override fun accept(data: SettingData) {
        val layout = activity.findViewById<ConstraintLayout>(R.id.rootView)
        SettingManager.showUpdateDialog(activity, layout, data)
    }
}
