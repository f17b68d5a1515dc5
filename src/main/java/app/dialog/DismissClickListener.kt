/*
 * Cancel-button handler that dismisses the dialog first and only then tells any action listener
 * through onDismiss.
 */
package app.dialog

import android.view.View

class DismissClickListener : View.OnClickListener {

    private val dialog: MessageDialog


    constructor(dialog: MessageDialog) {
        this.dialog = dialog
    }

    override fun onClick(view: View?) {
        dialog.dismiss()
        dialog.mOnActionListener?.onDismiss()
    }
}
