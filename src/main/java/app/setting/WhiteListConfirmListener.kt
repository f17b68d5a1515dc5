/*
 * Confirming the dialog opens the whitelist settings through WhiteListHelper; dismissing it does
 * nothing.
 */
package app.setting

import app.dialog.MessageDialog
import app.sign.helper.WhiteListHelper
import com.dravetec.master.module.setting.SettingActivity

class WhiteListConfirmListener(private val activity: SettingActivity)
            : MessageDialog.MessageDialogListener {
    override fun onConfirm() {
        WhiteListHelper.gotoWhiteListSetting(activity)
    }

    override fun onDismiss() {
    }
}
