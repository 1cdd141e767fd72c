/*
 * Prefixes the script with the javascript: scheme and passes it to loadUrl on the controller's
 * field a.
 */
package webview;

import com.alipay.sdk.auth.AuthActivity;

/** Runs a script in the controller's WebView; posted to the UI thread. */
public final class JsInvokeTask implements Runnable {
    public final AuthActivity controller;
    public final String script;

    public JsInvokeTask(AuthActivity controller, String script) {
        this.controller = controller;
        this.script = script;
    }

    @Override
    public void run() {
        controller.a.loadUrl("javascript:" + script);
    }
}
