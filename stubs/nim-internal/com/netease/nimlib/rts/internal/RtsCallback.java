package com.netease.nimlib.rts.internal;

/** Stand-in for the NIM SDK's real-time session callback (that SDK build is not served). */
public interface RtsCallback {
    void onConnected();

    void onDisconnected();

    void onLoginResult(int code, String filePath, String fileName);

    void onReceiveData(byte[] buffer, int size, long type, long time);

    void onUserLeave(long uid, int code);

    void onUserJoin(long uid);

    void onError(int code);
}
