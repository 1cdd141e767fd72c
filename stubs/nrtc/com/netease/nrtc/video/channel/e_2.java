package com.netease.nrtc.video.channel;

/** Stand-in for an NRTC video channel internal (not served). */
public class e_2 {
    public static void a(e_2 channel, boolean enabled) {
    }
}
