/*
 * Shows a web page in a WebView with a title bar and a back button. The url and title come from
 * intent extras or, failing that, from query parameters of the intent's data Uri. The activity
 * closes itself when no url is found. The companion start method launches it from code with both
 * extras set and drops calls that come within one second of the previous one. Subclasses can
 * reveal the hidden action button through setupActionButton.
 */
package com.dravetec.master.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import app.browser.BrowserBackListener
import app.browser.BrowserChromeClient
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import kotlinx.android.synthetic.main.activity_browser.*

open class BrowserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        var url: String? = null
        var title: String? = null
        // Extras take precedence, and each value is resolved on its own, so a url extra paired
        // with a title that exists only in the data Uri still yields both.
        intent?.let {
            url = if (it.hasExtra("url")) {
                intent?.getStringExtra("url")
            } else {
                it.data?.getQueryParameter("url")
            }
            title = if (it.hasExtra("title")) {
                intent?.getStringExtra("title")
            } else {
                it.data?.getQueryParameter("title")
            }
        }

        // An empty or missing url ends the activity before any view setup; a missing title only
        // leaves the title text null.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        titleTextView.text = title
        backImageView.setOnClickListener(BrowserBackListener(this))
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = BrowserChromeClient(this)
        webView.settings?.javaScriptEnabled = true
        webView.settings?.useWideViewPort = false
        webView.settings?.setSupportZoom(false)
        webView.settings?.supportMultipleWindows()
        // Cached copies are served even when stale, and the network is used only when nothing is
        // cached.
        webView.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings?.allowFileAccess = false
        webView.settings?.setNeedInitialFocus(true)
        webView.settings?.builtInZoomControls = true
        webView.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView.settings?.loadWithOverviewMode = true
        webView.settings?.loadsImagesAutomatically = true
        webView.loadUrl(url)
    }

    // Shows the action button with the given text and returns it, so the caller can attach its own
    // click listener.
    fun setupActionButton(text: String): TextView {
        actionButton.text = text
        actionButton.visibility = View.VISIBLE
        return actionButton
    }

    companion object {
        /**
         * This timestamp is shared by every caller in the process and debounces double taps.
         */
        private var lastOpenDetailTime: Long = 0

        fun start(context: Context, url: String, title: String) {
            val now = System.currentTimeMillis()
            // The stamp is refreshed even on rejected calls. For example, with calls at 0, 600 and
            // 1400 ms, the second is dropped and moves the stamp to 600, so the third (800 ms
            // later) is dropped too.
            if (now - lastOpenDetailTime < 1000) {
                lastOpenDetailTime = System.currentTimeMillis()
                return
            }

            lastOpenDetailTime = System.currentTimeMillis()

            // A blank url or title starts nothing, even though the debounce stamp has already been
            // updated.
            if (url.isNotBlank() && title.isNotBlank()) {
                val intent = Intent(context, BrowserActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }
        }
    }
}
