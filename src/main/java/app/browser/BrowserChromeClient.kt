/*
 * Mirrors page-load progress reported by the WebView onto the activity's progress bar, and hides
 * the bar once loading completes.
 */
package app.browser

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.dravetec.master.R
import com.dravetec.master.view.BrowserActivity

class BrowserChromeClient(private val activity: BrowserActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
        // Progress 100 means the page has finished loading. Any lower value, including one from a
        // later reload, shows the bar again.
        if (100 == newProgress) {
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        } else {
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }
    }

}
