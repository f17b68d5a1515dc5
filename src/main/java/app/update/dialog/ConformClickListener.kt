package app.update.dialog

import android.view.View

/**
 * Forwards any click to the dialog's onConform and does not dismiss it here.
 */
class ConformClickListener(val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.onConform()
    }
}
