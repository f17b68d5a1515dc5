/*
 * Click listener that dismisses the given dialog on any click.
 */
package app.update.dialog

import android.view.View

class DismissClickListener(val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
