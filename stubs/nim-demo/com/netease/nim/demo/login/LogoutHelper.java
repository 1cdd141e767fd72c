// Stand-in for LogoutHelper of NIM's demo app source module: leaves the IM account and forgets the
// saved login.
package com.netease.nim.demo.login;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;

public final class LogoutHelper {
    private LogoutHelper() {
    }

    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
        Preferences.saveUserToken(null);
    }
}
