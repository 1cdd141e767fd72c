// Stand-in for the NetEase IM SDK (NIM) entry point, com.netease.nimlib.sdk.NIMClient: the IM service
// can't be had, so each service is one object in this process.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static SDKOptions options;

    private NIMClient() {
    }

    /** Starts the SDK; a login info with an account logs that account in. */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (info != null) {
            getService(AuthService.class).login(info);
        }
        getService(SdkLifecycleObserver.class).complete();
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static String getCurrentAccount() {
        return getService(AuthService.class).getAccount();
    }

    /**
     * Services are made here by a no-argument constructor, one per class, whereas the SDK's
     * service types are interfaces, which would throw IllegalArgumentException here.
     */
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            SERVICES.put(type, service);
        }
        return type.cast(service);
    }
}
