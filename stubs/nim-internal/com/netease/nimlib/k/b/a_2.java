package com.netease.nimlib.k.b;

/** Stand-in for the NIM SDK's R8-named log writer (that SDK build is not served; plain). */
public class a_2 {
    public static void a(a_2 writer, boolean flush) {
    }

    public interface a_3 {
        boolean checkValidBeforeWrite();
    }
}
