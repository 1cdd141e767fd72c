package com.netease.nimlib.rts.internal.net;

import android.os.Handler;

/** Stand-in for the NIM SDK's native real-time network engine (that SDK build and its native library are not served; plain: it never connects). */
public class NetEngine {
    public final NetListener listener;
    public final Handler handler;

    public NetEngine(NetListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public boolean init() {
        return false;
    }

    public void release() {
    }

    public boolean login(net_config config) {
        return false;
    }

    public boolean logout() {
        return false;
    }

    public boolean send(byte[] data, int size, long time) {
        return false;
    }

    public void refresh() {
    }

    public interface NetListener {
        void onConnected();

        void onDisconnected();

        void onLogin(auth_result result);

        void onReceiveData(byte[] buffer, int size, long type, long time);

        void onUserLeave(long uid, int code);

        void onUserJoin(user_info userInfo);

        void onError(int code);
    }
}
