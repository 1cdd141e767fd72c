package com.netease.nrtc.video.channel;

/** Stand-in for an NRTC snapshot request (not served). */
public class h_2 {
    public boolean success;
    public String path;
}
