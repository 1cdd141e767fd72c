/*
 * Both checks compare the package name with this process's name, found by matching Process.myPid()
 * in ActivityManager's list of running processes. h() needs an exact match; g() needs the package
 * name followed by ":core".
 */
package com.netease.nimlib;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.util2.AppContext;

/**
 * Process checks for the SDK log setup: h() = this is the app's main process, g() = this is the
 * SDK's ":core" process.
 */
public final class g_2 {
    public static boolean h() {
        return AppContext.application.getPackageName().equals(processName());
    }

    public static boolean g() {
        return (AppContext.application.getPackageName() + ":core").equals(processName());
    }

    private static String processName() {
        ActivityManager manager = (ActivityManager) AppContext.application.getSystemService(Context.ACTIVITY_SERVICE);
        // If there is no ActivityManager, no process list or no matching pid, processName returns
        // null, and both checks return false because equals(null) is false.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return null;
    }
}
