package com.netease.nrtc.video.c;

/** Stand-in for an NRTC video internal (not served). */
public class b_2 {
    public static void b(b_2 target) {
    }
}
