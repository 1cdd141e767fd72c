package com.netease.nrtc.engine.rawapi;

/** Stand-in for NRTC's room-server handler (not served). */
public interface IRtcRoomServerHandler {
    void onResult(int code, String message);
}
