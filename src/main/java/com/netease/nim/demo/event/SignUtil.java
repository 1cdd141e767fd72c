package com.netease.nim.demo.event;

/** Request signer, under the name most callers use; a_2 holds the digest. */
public final class SignUtil {
    private SignUtil() {
    }

    public static String sign(StringBuilder sb, String version) {
        return a_2.a(sb, version);
    }
}
