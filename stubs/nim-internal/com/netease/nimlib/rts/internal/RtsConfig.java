package com.netease.nimlib.rts.internal;

import java.util.List;

/** Stand-in for the NIM SDK's real-time session config (that SDK build is not served). */
public class RtsConfig {
    public String id;
    public List<String> turnIps;
    public List<String> proxyIps;
    public long channel;
    public String encryptToken;
    public int encryptType;
    public boolean supportRecord;
    public NetProxy netProxy;

    public static int getTurnCount(RtsConfig config) {
        return config.turnIps == null ? 0 : config.turnIps.size();
    }

    public static boolean hasProxyIp(RtsConfig config) {
        return config.proxyIps != null && !config.proxyIps.isEmpty();
    }

    public static class NetProxy {
        public String scheme;
        public String username;
        public String password;
        public String host;
        public int port;
    }
}
