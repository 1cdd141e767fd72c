package com.netease.nrtc.internal;

/** Stand-in for NRTC's media engine (not served; an A/V engine is not rebuilt). */
public class NEMediaEngine {
    public static void b(NEMediaEngine engine) {
    }
}
