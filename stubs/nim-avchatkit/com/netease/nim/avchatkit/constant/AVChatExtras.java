// Stand-in for the intent extras of NIM's AVChatKit.
package com.netease.nim.avchatkit.constant;

public final class AVChatExtras {
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";

    private AVChatExtras() {
    }
}
