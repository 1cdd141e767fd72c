package com.netease.nrtc.monitor;

/** Stand-in for NRTC's CPU monitor (not served). */
public class CpuMonitorLe {
    public static void a(CpuMonitorLe monitor) {
    }
}
