// Stand-in for the video player view of NIM's AVChatKit as the app extended it; its callback does
// nothing.
package com.netease.nim.avchatkit.activity;

public class JzvdStdTikTok {
    public static void e(JzvdStdTikTok player) {
    }
}
