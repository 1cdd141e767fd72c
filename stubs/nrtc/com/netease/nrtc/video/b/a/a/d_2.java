package com.netease.nrtc.video.b.a.a;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import java.util.concurrent.CountDownLatch;

/** Stand-in for an NRTC camera2 capturer internal (not served; a device is not rebuilt). */
public class d_2 {
    public static void c(d_2 capturer, boolean enabled) {
    }

    public static void e(d_2 capturer, MeteringRectangle area) {
    }

    public static void f(d_2 capturer, CountDownLatch done) {
        done.countDown();
    }

    public static void g(d_2 capturer, Rect area) {
    }

    public static void H(d_2 capturer, int textureId, float[] transform, long timestampNs) {
    }

    public static void I(d_2 capturer) {
    }
}
