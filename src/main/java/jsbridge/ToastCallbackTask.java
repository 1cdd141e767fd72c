/*
 * A timer task that, when it fires, tells the page a toast has finished by sending a callback
 * whose param has toastCallBack set to the string "true", addressed to the message's client id. It
 * runs on the timer's thread, so the script is handed to the activity's UI thread to run.
 */
package jsbridge;

import com.alipay.sdk.auth.AuthActivity;

import java.util.TimerTask;

import webview.JsInvokeTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToastCallbackTask extends TimerTask {
    public final JsBridgeCaller bridge;
    public final BridgeMessage msgKey;

    public ToastCallbackTask(JsBridgeCaller bridge, BridgeMessage message) {
        this.bridge = bridge;
        this.msgKey = message;
    }

    @Override
    public final void run() {
        JSONObject toastResult = new JSONObject();
        try {
            // A JSONException here is swallowed, leaving an empty param object.
            toastResult.put("toastCallBack", "true");
        } catch (JSONException e) {
        }

        final String clientId = msgKey.clientId;
        final JSONObject mResult = toastResult;
        final AuthActivity webViewController = (AuthActivity) bridge.activityRef.activity;
        // Nothing is sent while the activity's field a is null.
        if (webViewController.a != null) {
            try {
                JSONObject json = new JSONObject();

                json.put("clientId", clientId);
                json.put("func", null);
                json.put("param", mResult);
                json.put("msgType", "callback");
                String mCallback = String.format("AlipayJSBridge._invokeJS(%s)", new Object[]{json.toString()});

                webViewController.runOnUiThread(new JsInvokeTask(webViewController, mCallback));
            } catch (JSONException e) {
            }
        }
    }
}
