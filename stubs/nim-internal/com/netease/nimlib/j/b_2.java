package com.netease.nimlib.j;

import com.netease.nimlib.session.r_2;

/** Stand-in for the NIM SDK's R8-named session mapper (that SDK build is not served; plain). */
public class b_2 {
    public static Object d(r_2 session) {
        return session;
    }
}
