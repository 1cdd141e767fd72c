package com.netease.nrtc;

import android.util.Log;

/** Stand-in for NRTC's log sink (the NRTC SDK is not served). */
public class c_2 {
    public static void c(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
