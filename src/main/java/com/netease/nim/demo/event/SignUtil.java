package com.netease.nim.demo.event;

/** Request signer under the name most callers use; the digest is a_2's. */
public final class SignUtil {
    public static String sign(StringBuilder sb, String version) {
        return a_2.a(sb, version);
    }
}
