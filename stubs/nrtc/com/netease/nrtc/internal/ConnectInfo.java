package com.netease.nrtc.internal;

/** Stand-in for NRTC's connection info (not served). */
public class ConnectInfo {
}
