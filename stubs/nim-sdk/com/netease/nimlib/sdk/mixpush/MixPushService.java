// Stand-in for the NIM SDK's com.netease.nimlib.sdk.mixpush.MixPushService: tells an intent opened
// from an FCM notification and reads its payload (the notification's string extras as JSON).
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class MixPushService {
    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra("google.message_id");
    }

    public String parseFCMPayload(Intent intent) {
        JSONObject payload = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    try {
                        payload.put(key, value);
                    } catch (org.json.JSONException ignored) {
                    }
                }
            }
        }
        return payload.toString();
    }
}
