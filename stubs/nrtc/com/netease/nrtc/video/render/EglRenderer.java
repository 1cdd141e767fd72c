package com.netease.nrtc.video.render;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

/** Stand-in for NRTC's EGL renderer (not served; a renderer is not rebuilt): posted work runs at once. */
public class EglRenderer {
    public static void b(EglRenderer renderer, Runnable task) {
        task.run();
    }

    public static void c(EglRenderer renderer, CountDownLatch done) {
        done.countDown();
    }

    public static void e(EglRenderer renderer) {
    }

    public static void h(EglRenderer renderer, Looper looper) {
    }
}
