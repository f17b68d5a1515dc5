/*
 * Copies the version, update log, minimum version and QR code from newly fetched settings onto the
 * held settings record and saves it. It then shows the update dialog over the activity's root
 * view.
 */
package app.main.message

import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.functions.Consumer
import com.dravetec.master.R
import com.dravetec.master.module.main.MainActivity
import com.dravetec.master.module.setting.bean.SettingData
import app.setting.SettingManager

class SettingUpdateConsumer(private val activity: MainActivity, private val settingData: SettingData) : Consumer<SettingData?> {
    override fun accept(newSettingData: SettingData?) {
        // Only these five fields are copied, and the other fields of the held record keep their
        // values. A null emission throws.
        settingData.versionCode = newSettingData!!.versionCode
        settingData.versionName = newSettingData.versionName
        settingData.updateLog = newSettingData.updateLog
        settingData.minVersionCode = newSettingData.minVersionCode
        settingData.qrCode = newSettingData.qrCode
        settingData.saveOrUpdate()
        val view = activity.findViewById<ConstraintLayout>(R.id.rootView)
        SettingManager.showUpdateDialog(activity, view, newSettingData)
    }

}
