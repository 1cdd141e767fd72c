package com.netease.yunxin.report.sdk;

import com.netease.yunxin.report.sdk.event.AbsEvent;

/** Stand-in for NetEase's event report manager (not served; reports go nowhere). */
public class ReportManager {
    public static void a(ReportManager manager, String value) {
    }

    public static void b(ReportManager manager) {
    }

    public static void c(ReportManager manager) {
    }

    public static void d(ReportManager manager) {
    }

    public static void f(ReportManager manager, AbsEvent event) {
    }
}
