// Stand-in for DemoCache of NIM's demo app source module, with the members the app added: the
// application context, the logged-in IM account, the app user id (the session's) and the audit flag.
package com.netease.nim.demo;

import android.content.Context;

import com.netease.nim.demo.config.preference.Preferences;

import app.network.api.UserSession;

public final class DemoCache {
    private static Context context;
    private static String account;
    private static boolean mainTaskLaunching;

    private DemoCache() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String imAccount) {
        account = imAccount;
    }

    public static String getUserId() {
        return UserSession.getInstance().getUserId();
    }

    public static void setUserId(String id) {
        UserSession.getInstance().setUserId(id);
    }

    public static boolean isAudit() {
        return Preferences.getIsAudit() == 2;
    }

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    public static void clear() {
        account = null;
    }
}
