// Stand-in for the IM login screen of NIM's demo app source module; the app logs in through its own
// screens, so these click handlers do nothing.
package com.netease.nim.demo.login;

import android.view.View;

import com.netease.nim.uikit.common.activity.UI;

public class LoginActivity extends UI {
    public static void s(LoginActivity activity, View view) {
    }

    public static void handleViewClick(LoginActivity activity, View view) {
    }
}
