// Stand-in for a chat room fragment of NIM's demo app source module; its click handler does nothing.
package com.netease.nim.demo.chatroom.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ChatRoomFragment extends Fragment {
    public static void handleViewClick(ChatRoomFragment fragment, View view) {
    }
}
