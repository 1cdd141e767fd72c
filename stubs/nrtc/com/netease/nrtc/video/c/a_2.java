package com.netease.nrtc.video.c;

/** Stand-in for an NRTC video internal (not served). */
public class a_2 {
    public static void a(a_2 target) {
    }
}
