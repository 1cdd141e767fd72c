// Stand-in for NIM UIKit's chat room message view holder; chat rooms are not part of the stand-in, so
// its click handlers do nothing.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.view.View;

public class ChatRoomMsgViewHolderBase {
    public static void e(ChatRoomMsgViewHolderBase holder, View view) {
    }

    public static void handleViewClick(ChatRoomMsgViewHolderBase holder, View view) {
    }
}
