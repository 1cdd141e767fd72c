package com.netease.nim.demo.event;

import java.util.Locale;

import app.util.CommonUtils;

/** Request signer: appends the version to the salted values and returns their MD5 digest in upper-case hex. */
public final class a_2 {
    public static String a(StringBuilder sb, String version) {
        sb.append(version);
        return CommonUtils.md5(sb.toString()).toUpperCase(Locale.ROOT);
    }
}
