package com.netease.nrtc.video.channel;

/** Stand-in for an NRTC video channel internal (not served): a hands a snapshot result on. */
public class g_2 {
    public static void a(g_2 channel, h_2 snapshot, boolean success, String path) {
        snapshot.success = success;
        snapshot.path = path;
    }
}
