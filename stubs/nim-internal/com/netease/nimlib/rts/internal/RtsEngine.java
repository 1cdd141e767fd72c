package com.netease.nimlib.rts.internal;

/** Stand-in for the NIM SDK's real-time session engine base (that SDK build is not served). */
public abstract class RtsEngine {
    public abstract void release();

    public abstract boolean start(RtsConfig config);

    public abstract boolean stop();

    public abstract boolean send(byte[] data, int size, long time);

    public abstract void refresh();
}
