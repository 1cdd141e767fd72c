package com.netease.nimlib.net.a.b.a;

/** Stand-in for the NIM SDK's R8-named network internal (that SDK build is not served; plain). */
public class c_2 {
    public static void a(c_2 target, boolean enabled) {
    }
}
