package com.netease.yunxin.report.sdk.report;

/** Stand-in for NetEase's event report (not served). */
public class AbsEventReport {
    public static void a(AbsEventReport report) {
    }

    public static void b(AbsEventReport report) {
    }
}
