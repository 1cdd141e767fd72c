package com.netease.nrtc.video.gl;

/** Stand-in for NRTC's EGL wrapper (not served; a renderer is not rebuilt). */
public class EglBase {
    public interface Context {
    }
}
