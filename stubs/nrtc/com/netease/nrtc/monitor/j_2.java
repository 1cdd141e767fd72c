package com.netease.nrtc.monitor;

/** Stand-in for an NRTC monitor internal (not served). */
public class j_2 {
    public static void d(j_2 monitor) {
    }

    public static void e(j_2 monitor, long value) {
    }

    public static void f(j_2 monitor, String value) {
    }

    public static void h(j_2 monitor) {
    }
}
