// Stand-in for Preferences of NIM's demo app source module: the saved IM login and the audit flag.
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.demo.DemoCache;

public final class Preferences {
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_IS_AUDIT = "is_audit";

    private Preferences() {
    }

    private static SharedPreferences prefs() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }

    public static void saveUserAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        return prefs().getString(KEY_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public static void saveIsAudit(int isAudit) {
        prefs().edit().putInt(KEY_IS_AUDIT, isAudit).apply();
    }

    public static int getIsAudit() {
        return prefs().getInt(KEY_IS_AUDIT, 0);
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
