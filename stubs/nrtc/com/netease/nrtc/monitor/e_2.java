package com.netease.nrtc.monitor;

/** Stand-in for an NRTC monitor internal (not served). */
public class e_2 {
    public static void a(e_2 monitor, boolean enabled) {
    }

    public static void b(e_2 monitor) {
    }
}
