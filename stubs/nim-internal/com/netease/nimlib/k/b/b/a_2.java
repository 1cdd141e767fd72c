package com.netease.nimlib.k.b.b;

import android.util.Log;

/** Stand-in for the NIM SDK's R8-named error log (that SDK build is not served): d = log an error with its context. */
public final class a_2 {
    public static void d(String message, String extra, Throwable error) {
        Log.e("NIM", message + " " + extra, error);
    }
}
