/*
 * Holds the context and activity that a bridge call runs against. It sends a callback result back
 * to the page by building an AlipayJSBridge._invokeJS script and running it on the activity's UI
 * thread.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.auth.AuthActivity;

import app.ActivityRef;

import webview.JsInvokeTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeCaller {
    public Context context;
    public ActivityRef activityRef;

    public JsBridgeCaller(Context context, ActivityRef activityRef) {
        this.context = context;
        this.activityRef = activityRef;
    }
    
    public final void sendCallback(final String clientId, int error) throws JSONException {
        // Without a client id there is nothing to address, so the call returns at once.
        if (TextUtils.isEmpty(clientId)) return;

        final JSONObject mResult = new JSONObject();
        // The page receives error minus one, so passing 1 reports 0.
        mResult.put("error", error - 1);
        final AuthActivity webViewController = (AuthActivity) activityRef.activity;

        if (webViewController.a != null) {
            try {
                JSONObject json = new JSONObject();

                json.put("clientId", clientId);
                // In org.json a null value removes the key, so the message has no func entry.
                json.put("func", null);
                json.put("param", mResult);
                json.put("msgType", "callback");
                String mCallback = String.format("AlipayJSBridge._invokeJS(%s)", json.toString());

                webViewController.runOnUiThread(new JsInvokeTask(webViewController, mCallback));
            } catch (JSONException e) {
            }
        }
   }

}
