package com.netease.nrtc.video.frame;

/** Stand-in for an NRTC frame buffer (not served). */
public class b_2 {
    public boolean released;

    public void release() {
        released = true;
    }
}
