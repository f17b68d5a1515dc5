/*
 * Dismisses the given dialog whenever the view it is attached to is clicked.
 */
package app.update.dialog

import android.view.View

class DismissOnClickListener(val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
