package com.netease.nimlib.k;

/** Stand-in for the NIM SDK's R8-named log writer state (that SDK build is not served): f = the log may be written. */
public class b_2 {
    public static boolean f() {
        return true;
    }
}
