/*
 * Holds its dialog so that a click on the bound view runs that dialog's confirm path.
 */
package app.update.dialog

import android.view.View

/**
 * Forwards any click to the dialog's onConfirm and does not dismiss it here.
 */
class ConfirmClickListener(val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.onConfirm()
    }
}
