/*
 * Shows one web page whose URL and title come from the "URL" and "TITLE" extras, which
 * Launcher.start sets. WebViewHelper wraps the WebView, and its title callback updates the action
 * bar as pages load. The back key walks the WebView history before it closes the activity. The
 * WebView is destroyed in onDestroy.
 */
package com.fentenex.iris.common.components.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import com.fentenex.iris.common.components.BaseActivity
import com.zentanex.social.bat.R
import web.WebViewHelper

/**
 * @description 内置WebActivity
 */
class BrowserActivity : BaseActivity() {

    /**
     * Assigned in onCreate; onKeyDown and onDestroy rely on that having happened.
     */
    lateinit var webViewHelper : WebViewHelper
    internal var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_browser)

        pageTitle = intent.getStringExtra("TITLE")
        supportActionBar?.title = pageTitle

        // The URL extra is read as is, so it is null when the activity is started without
        // Launcher.
        webViewHelper = WebViewHelper(this, findViewById<WebView>(com.netease.nim.demo.R.id.webView),
                intent.getStringExtra("URL"))
        webViewHelper.titleCallback = object : WebViewHelper.TitleCallback {
            override fun onTitleChanged(title: String) {
                // The action bar only changes when the page reports a non-empty title, so an empty
                // page title never replaces the one passed in.
                if (title.isNotEmpty()) {
                    supportActionBar?.title = title
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewHelper.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var handled = false
        // Only the key-down of the back key is handled here; every other key goes to super.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewHelper.webView.canGoBack()) {
                webViewHelper.backState.handled = true
                webViewHelper.webView.goBack()
            } else {
                // With no history left, back finishes the activity through the helper's activity
                // reference.
                webViewHelper.activity.finish()
            }
            handled = true
        }

        // The key counts as consumed if this method handled it or super did.
        return if (handled || super.onKeyDown(keyCode, event)) {
            true
        } else {
            false
        }
    }

    object Launcher {
        @JvmStatic
        fun start(ctx: Context, url: String, title: String) {
            val intent = Intent(ctx, BrowserActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TITLE", title)
            ctx.startActivity(intent)
        }
    }
}
