package com.netease.yunxin.report.sdk.event;

/** Stand-in for NetEase's report event (not served). */
public class AbsEvent {
}
