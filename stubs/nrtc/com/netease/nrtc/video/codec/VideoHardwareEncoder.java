package com.netease.nrtc.video.codec;

import java.util.concurrent.CountDownLatch;

/** Stand-in for NRTC's hardware encoder (not served; a device is not rebuilt). */
public class VideoHardwareEncoder {
    public static void a(VideoHardwareEncoder encoder, CountDownLatch done) {
        done.countDown();
    }
}
