package com.netease.nrtc.video.b;

/** Stand-in for an NRTC video internal (not served). */
public class d_2 {
    public static void a(d_2 target) {
    }
}
