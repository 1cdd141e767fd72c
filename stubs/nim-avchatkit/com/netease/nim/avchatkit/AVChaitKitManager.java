// Stand-in for AVChaitKitManager, which the app added to its copy of NIM's AVChatKit: holds the
// listeners the app hands to the call kit.
package com.netease.nim.avchatkit;

public class AVChaitKitManager {
    private static final AVChaitKitManager INSTANCE = new AVChaitKitManager();

    public interface KitListener {
    }

    public interface JoinListener {
    }

    private KitListener kitListener;
    private JoinListener joinListener;

    public static AVChaitKitManager getInstance() {
        return INSTANCE;
    }

    public KitListener getKitListener() {
        return kitListener;
    }

    public void setKitListener(KitListener listener) {
        kitListener = listener;
    }

    public JoinListener getJoinListener() {
        return joinListener;
    }

    public void setJoinListener(JoinListener listener) {
        joinListener = listener;
    }
}
