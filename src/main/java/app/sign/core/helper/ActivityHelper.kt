/*
 * Finds the Activity behind a context by walking its chain of base contexts.
 */
package app.sign.core.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityHelper {
    /**
     * The activity behind the context, unwrapping ContextWrappers; null when there is none.
     */
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            // Checked inside the loop because an Activity is itself a ContextWrapper; a null
            // context or a non-wrapper ends the walk.
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
