package com.netease.nimlib.logging.base.wrapper;

import android.util.Log;

/** Stand-in for the NIM SDK's log wrapper (that SDK build is not served). */
public class Logger2 {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
