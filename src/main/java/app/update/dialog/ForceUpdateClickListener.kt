/*
 * One shared listener that closes the clicked view's activity and those below it in its task that
 * share its affinity.
 */
package app.update.dialog

import android.app.Activity
import android.view.View

/**
 * Cancel of a forced update: this version can no longer be used, so the prompt stays and the
 * app's screens close.
 */
object ForceUpdateClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        (v.context as Activity).finishAffinity()
    }
}
