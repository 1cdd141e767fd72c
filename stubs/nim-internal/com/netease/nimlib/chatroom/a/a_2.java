package com.netease.nimlib.chatroom.a;

/** Stand-in for the NIM SDK's R8-named chat room internal (that SDK build is not served; plain). */
public class a_2 {
    public static void b(a_2 target) {
    }
}
