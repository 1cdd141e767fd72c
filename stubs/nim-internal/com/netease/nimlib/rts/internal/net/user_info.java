package com.netease.nimlib.rts.internal.net;

/** Stand-in for the NIM SDK's native session member (that SDK build is not served). */
public class user_info {
    public long clientid;
}
