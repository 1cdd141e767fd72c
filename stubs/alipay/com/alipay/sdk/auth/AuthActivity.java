// Stand-in for the old Alipay SDK's AuthActivity (no registry serves it; payment is not rebuilt):
// a plain activity holding the WebView that the app's JS bridge answers through.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.webkit.WebView;

public class AuthActivity extends Activity {
    public WebView a;
}
