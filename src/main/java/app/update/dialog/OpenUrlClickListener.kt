/*
 * Click listener that asks the update dialog to open its update URL.
 */
package app.update.dialog

import android.view.View

class OpenUrlClickListener(val updateDialog: UpdateDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        updateDialog.openUpdateUrl()
    }
}
