// Stand-in for the IM start-up of NIM's demo app source module, as the app's loader (AvChatNimApp)
// extends it: onCreate starts the SDK and the UIKit and registers the app's providers with the UIKit,
// fullyLoadIfPossible marks the loader ready.
package com.netease.nim.demo;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.event.CensorProvider;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class Nim {
    public boolean ready;

    public void onCreate(Context context) {
        DemoCache.setContext(context);
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        LoginInfo info = null;
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account);
            info = new LoginInfo(account, token);
        }
        NIMClient.init(context, info, createSdkOptions());
        NimUIKit.init(context);
        NimUIKit.setCensorProvider(CensorProvider.getInstance());
    }

    public SDKOptions createSdkOptions() {
        return new SDKOptions();
    }

    public void fullyLoadIfPossible() {
        ready = true;
    }
}
