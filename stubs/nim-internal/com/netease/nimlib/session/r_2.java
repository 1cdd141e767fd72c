package com.netease.nimlib.session;

/** Stand-in for the NIM SDK's R8-named session record (that SDK build is not served). */
public class r_2 {
}
