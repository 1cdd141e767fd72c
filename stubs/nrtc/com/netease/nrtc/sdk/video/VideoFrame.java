package com.netease.nrtc.sdk.video;

/** Stand-in for NRTC's video frame (not served). */
public class VideoFrame {
    public interface I420Buffer {
        void release();
    }
}
