/*
 * On click, stores the dialog's current versionCode as the setting's ignoreVersion and calls
 * saveOrUpdate on that data. It then closes the dialog.
 */
package app.update.dialog

import android.view.View

class IgnoreVersionClickListener(val updateDialog: UpdateDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        updateDialog.data.apply {
            ignoreVersion = updateDialog.data.versionCode
            saveOrUpdate()
        }
        updateDialog.dismiss()
    }
}
