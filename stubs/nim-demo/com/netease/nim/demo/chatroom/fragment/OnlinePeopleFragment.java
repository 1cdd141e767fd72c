// Stand-in for a chat room's member list of NIM's demo app source module; its callbacks do nothing.
package com.netease.nim.demo.chatroom.fragment;

import androidx.fragment.app.Fragment;

public class OnlinePeopleFragment extends Fragment {
    public static void i(OnlinePeopleFragment fragment) {
    }

    public static void j(OnlinePeopleFragment fragment) {
    }
}
