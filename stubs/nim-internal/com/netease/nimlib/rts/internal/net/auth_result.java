package com.netease.nimlib.rts.internal.net;

/** Stand-in for the NIM SDK's native login result (that SDK build is not served). */
public class auth_result {
    public int code;
    public String filePath;
    public String fileName;
}
