package com.netease.nrtc.engine.impl;

/** Stand-in for NRTC's engine (not served; an A/V engine is not rebuilt): the steps the app's dispatchers post. */
public class e_2 {
    public static void z(e_2 engine) {
    }

    public static void m(e_2 engine, com.netease.nrtc.internal.ConnectInfo info) {
    }
}
