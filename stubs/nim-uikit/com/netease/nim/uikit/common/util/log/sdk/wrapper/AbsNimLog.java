// Stand-in for NIM UIKit's log wrapper AbsNimLog: writes to the Android log.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public final class AbsNimLog {
    private AbsNimLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
