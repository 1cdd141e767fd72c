package com.netease.nrtc.utility;

/** Stand-in for an NRTC callback of a long value (not served). */
public interface d_2 {
    void accept(long value);
}
