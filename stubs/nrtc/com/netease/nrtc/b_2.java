package com.netease.nrtc;

/** Stand-in for an NRTC engine internal (the NRTC SDK the app was built with is not served): e hands a room-server result to its callback. */
public class b_2 {
    public static void e(b_2 engine, com.netease.nrtc.sdk.NRtcRoomServerCallback callback, int code, String message) {
        callback.onResult(code, message);
    }
}
