// Stand-in for NIM UIKit's entry point com.netease.nim.uikit.api.NimUIKit: holds what the app
// registers with the UIKit and opens its chat screen.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.censor.ICensorProvider;
import com.netease.nim.uikit.api.model.proxy.IModuleProxy;
import com.netease.nim.uikit.api.model.proxy.INavigationProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public final class NimUIKit {
    private static Context context;
    private static IModuleProxy moduleProxy;
    private static ICensorProvider censorProvider;
    private static INavigationProvider navigationProvider = new INavigationProvider() {
    };
    private static IUserInfoProvider userInfoProvider = new UserInfoCache();

    private NimUIKit() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static boolean isInitComplete() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return NIMClient.getCurrentAccount();
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    public static void startP2PSession(Context context, String account, String extra) {
        P2PMessageActivity.start(context, account, extra);
    }

    public static IModuleProxy getModuleProxy() {
        return moduleProxy;
    }

    public static void setModuleProxy(IModuleProxy proxy) {
        moduleProxy = proxy;
    }

    public static ICensorProvider getCensorProvider() {
        return censorProvider;
    }

    public static void setCensorProvider(ICensorProvider provider) {
        censorProvider = provider;
    }

    public static INavigationProvider getNavigationProvider() {
        return navigationProvider;
    }

    public static void setNavigationProvider(INavigationProvider provider) {
        navigationProvider = provider;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
