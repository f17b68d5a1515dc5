/*
 * Sends the user to this app's system details screen, chosen by a package: URI built from the
 * context's own package name.
 */
package app.sign.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object WhiteListHelper {
    /**
     * Opens the app's system settings page, where background running and battery use are allowed.
     */
    fun gotoWhiteListSetting(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
    }
}
