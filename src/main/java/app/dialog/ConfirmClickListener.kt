/*
 * Confirm-button handler for MessageDialog. It calls the dialog's action listener's onConfirm, if
 * a listener is set, before dismissing. Both paths end with the dialog dismissed.
 */
package app.dialog

import android.view.View

class ConfirmClickListener : View.OnClickListener {

    private val dialog: MessageDialog

    constructor(dialog: MessageDialog) {
        this.dialog = dialog
    }

    override fun onClick(view: View?) {
        if (dialog.mOnActionListener != null) {
            dialog.mOnActionListener?.onConfirm()
            dialog.dismiss()
            return
        }
        dialog.dismiss()
    }
}
