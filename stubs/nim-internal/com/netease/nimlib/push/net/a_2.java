package com.netease.nimlib.push.net;

/** Stand-in for the NIM SDK's R8-named push connection internal (that SDK build is not served; plain). */
public class a_2 {
    public static void c(a_2 target) {
    }
}
