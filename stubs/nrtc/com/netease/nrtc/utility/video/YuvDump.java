package com.netease.nrtc.utility.video;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.gl.EglBase;
import java.util.concurrent.CountDownLatch;

/** Stand-in for NRTC's frame dumper (not served): work handed to it is acknowledged, nothing is dumped. */
public class YuvDump {
    public static void a(YuvDump dump, EglBase.Context context) {
    }

    public static void b(YuvDump dump) {
    }

    public static void c(YuvDump dump, CountDownLatch done) {
        done.countDown();
    }

    public static void e(YuvDump dump, VideoFrame frame) {
    }
}
