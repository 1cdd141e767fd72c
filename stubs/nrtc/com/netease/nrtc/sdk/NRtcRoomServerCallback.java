package com.netease.nrtc.sdk;

/** Stand-in for NRTC's room-server callback (not served). */
public interface NRtcRoomServerCallback {
    void onResult(int code, String message);
}
