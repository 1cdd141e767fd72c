package com.netease.nrtc.video.frame;

import java.nio.ByteBuffer;

/** Stand-in for NRTC's I420 frame buffer (not served): c and d release a buffer's memory. */
public class JavaI420Buffer {
    public static void c(ByteBuffer buffer) {
        buffer.clear();
    }

    public static void d(ByteBuffer buffer) {
        buffer.clear();
    }
}
