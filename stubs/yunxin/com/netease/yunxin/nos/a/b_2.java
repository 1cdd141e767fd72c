package com.netease.yunxin.nos.a;

/** Stand-in for an internal of NetEase's NOS upload SDK (not served). */
public class b_2 {
    public static void a(b_2 uploader, boolean enabled) {
    }
}
