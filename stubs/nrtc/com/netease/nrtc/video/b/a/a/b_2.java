package com.netease.nrtc.video.b.a.a;

import java.util.concurrent.CountDownLatch;

/** Stand-in for an NRTC camera capturer internal (not served; a device is not rebuilt). */
public class b_2 {
    public static void b(b_2 capturer, CountDownLatch done) {
        done.countDown();
    }

    public static void e(b_2 capturer, boolean enabled) {
    }
}
