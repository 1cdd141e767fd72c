/*
 * Keeps one shared object holding a Context and uses it to choose the app name recorded in
 * devicecache.SdkConfig's device info. context must be assigned on the instance before setAppName
 * has any effect.
 */
package config;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class AppNameConfig {
    public static AppNameConfig instance = null;

    public static final Object lock = new Object();
    public Context context;

    /**
     * Creates the instance lazily on the first call, re-checking inside a lock on the class object
     * before constructing it.
     */
    public static AppNameConfig getInstance() {
        if (instance == null) {
            synchronized (AppNameConfig.class) {
                if (instance == null) {
                    instance = new AppNameConfig();
                }
            }
        }
        return instance;
    }

    public void setAppName(String name) {
        // With no context, the call returns silently and the recorded app name stays unchanged.
        if (context == null) {
            return;
        }
        // The package name is used unless the given name is non-empty and matches the pattern
        String pkg = context.getPackageName();
        if (!TextUtils.isEmpty(name)) {
            Pattern p = Pattern.compile("");
            if (p.matcher(name).matches()) {
                pkg = name;
            }
        }
        // Writes into the shared SdkConfig instance, replacing whatever app name was recorded
        // before.
        devicecache.SdkConfig.getInstance().deviceInfo.appName = pkg;
    }
}
