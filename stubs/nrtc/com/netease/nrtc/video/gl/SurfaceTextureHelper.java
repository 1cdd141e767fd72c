package com.netease.nrtc.video.gl;

import java.util.concurrent.CountDownLatch;

/** Stand-in for NRTC's surface texture helper (not served; a renderer is not rebuilt). */
public class SurfaceTextureHelper {
    public int pendingFrames;

    public void returnTextureFrame() {
        if (pendingFrames > 0) pendingFrames--;
    }

    public static void c(SurfaceTextureHelper helper, CountDownLatch done) {
        done.countDown();
    }

    public static void e(SurfaceTextureHelper helper) {
    }

    public static void f(SurfaceTextureHelper helper) {
    }

    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }
}
