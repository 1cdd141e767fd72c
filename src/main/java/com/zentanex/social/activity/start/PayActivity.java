/*
 * Shows a WebView with JavaScript enabled and keeps navigation inside it through a plain
 * WebViewClient. It loads the URL extra if one is present; without one the page stays blank.
 */
package com.zentanex.social.activity.start;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** The payment page: loads the order URL that the wallet put under the empty extra key. */
public class PayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("");
        if (url != null) webView.loadUrl(url);
    }
}
