// Stand-in for SysInfoUtil of NIM's demo app source module.
package com.netease.nim.demo.common.util.sys;

import android.app.Activity;
import android.content.Context;

public final class SysInfoUtil {
    private SysInfoUtil() {
    }

    /** True when the screen was opened over other screens of its task, so the task is resumed. */
    public static boolean stackResumed(Context context) {
        return context instanceof Activity && !((Activity) context).isTaskRoot();
    }
}
