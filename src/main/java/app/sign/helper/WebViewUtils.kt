package app.sign.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

object WebViewUtils {

    private var webView: WebView? = null
    private var listener: SchemaListener? = null
    /**
     * Holds the last non-HTTP URL the client intercepted. destroy does not reset it.
     */
    private var schema: String = ""

    fun init(context: Context) {
        webView = WebView(context)
        val webViewClient = SchemeWebViewClient()
        webView?.webViewClient = webViewClient

        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.useWideViewPort = false
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.supportMultipleWindows()
        webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView?.settings?.allowFileAccess = true
        webView?.settings?.setNeedInitialFocus(true)
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.loadsImagesAutomatically = true
    }

    fun isSignUrl(url: String?): Boolean {
        return url != null && url.trim().startsWith("sign://")
    }

    fun isSchemeUrl(url: String?): Boolean {
        return url != null && !url.trim().startsWith("http://") && !url.trim().startsWith("https://")
    }

    fun getSchema(url: String, listener: SchemaListener) {
        // Replaces any earlier listener, so only the most recent caller receives onSchemaLoad
        // callbacks.
        this.listener = listener
        webView?.loadUrl(url)
    }

    fun destroy() {
        webView?.destroy()
        webView = null
        listener = null
    }

    fun jumpSchema(context: Context, schema: String, packageName: String = "com.dravetec.master", appName: String = ""): Boolean {
        if (isSignUrl(schema)) {
            try {
                val intent = Intent("sign.master.schema", Uri.parse(schema))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                Logger.log(e)
            }
        } else if (isSchemeUrl(schema)) {
            // Other schemes first require packageName to be installed. The install prompt appears
            // only when appName is non-empty.
            if (!AppLauncher.checkAppExist(context, packageName)) {
                if (appName.isNotEmpty()) {
                    Toast.makeText(context, "请先安装$appName", Toast.LENGTH_SHORT).show()
                }
                return false
            }

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
        return false
    }

    class SchemeWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            try {
                val url = request?.url.toString()
                Log.e("WebViewUtils", "loadUrl: $url")
                listener?.onSchemaLoad(url)

                // Non-HTTP URLs are captured and not loaded. HTTP(S) URLs are loaded again in the
                // shared WebView, so further redirects keep passing through this client. Returning
                // true stops the WebView's own handling in both cases.
                when {
                    isSchemeUrl(url) -> {
                        schema = url
                    }
                    else -> {
                        webView?.loadUrl(url)
                    }
                }
                return true
            } catch (e: Exception) {
                Logger.log(e)
            }
            return false
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any certificate error cancels the load instead of proceeding.
            handler?.cancel()
        }
    }

    interface SchemaListener {

        fun onSchemaLoad(schema: String)
    }
}
