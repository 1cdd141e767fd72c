package com.netease.nrtc.video;

/** Stand-in for an NRTC video internal (not served). */
public class c_2 {
    public interface a_2 {
        void onSnapshot(boolean success, String path);
    }
}
