// Stand-in for the chat room list of NIM's demo app source module; its callback does nothing.
package com.netease.nim.demo.chatroom.fragment;

import androidx.fragment.app.Fragment;

public class ChatRoomListFragment extends Fragment {
    public static void g(ChatRoomListFragment fragment) {
    }
}
