package com.netease.nimlib.net.trace;

/** Stand-in for the NIM SDK's route tracer (that SDK build is not served; a network probe is not rebuilt, so plain). */
public class TraceRoute {
    public static void b(TraceRoute trace, String host) {
    }

    public static void c(TraceRoute trace, String[] hosts) {
    }
}
