// Stand-in for the chat room screen of NIM's demo app source module; chat rooms are not part of the
// stand-in, so its callbacks do nothing.
package com.netease.nim.demo.chatroom.activity;

import com.netease.nim.uikit.common.activity.UI;

public class ChatRoomActivity extends UI {
    public static void p(ChatRoomActivity activity) {
    }

    public static void q(ChatRoomActivity activity) {
    }
}
