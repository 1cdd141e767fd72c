package com.netease.yunxin.nos.sdk;

/** Stand-in for NetEase's NOS upload component (not served). */
public class NosComponent {
    public interface LogCallback {
        void log(int level, String tag, String message);
    }
}
