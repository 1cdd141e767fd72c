// Stand-in for AVChatKit of NIM's AVChatKit source module: a call stops at the call stand-in screen.
package com.netease.nim.avchatkit;

import android.content.Context;

import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.interfaces.IExtendMessage;

public final class AVChatKit {
    private static IExtendMessage extendMessage;

    private AVChatKit() {
    }

    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        AVChatActivity.start(context, account, displayName, callType, source);
    }

    public static IExtendMessage getExtendMessage() {
        return extendMessage;
    }

    public static void setExtendMessage(IExtendMessage message) {
        extendMessage = message;
    }
}
