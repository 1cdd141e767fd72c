/*
 * Everything is wired in init, so the helper is ready once constructed. titleCallback is read on
 * each title event, so a callback set after construction still receives later titles.
 */
package web

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** Sets up the browser's WebView, loads the page and reports its title. */
@SuppressLint("SetJavaScriptEnabled")
class WebViewHelper(val activity: Activity, val webView: WebView, url: String?) {

    interface TitleCallback {
        fun onTitleChanged(title: String)
    }

    class BackState {
        var handled = false
    }

    var titleCallback: TitleCallback? = null
    val backState = BackState()

    init {
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                titleCallback?.onTitleChanged(title ?: "")
            }
        }
        if (url != null) webView.loadUrl(url)
    }
}
