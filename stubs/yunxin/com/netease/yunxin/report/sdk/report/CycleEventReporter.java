package com.netease.yunxin.report.sdk.report;

/** Stand-in for NetEase's cyclic event reporter (not served). */
public class CycleEventReporter {
    public static void c(CycleEventReporter reporter) {
    }
}
