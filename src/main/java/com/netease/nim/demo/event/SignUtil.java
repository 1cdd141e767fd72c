/*
 * Appends version to the caller's builder itself, so signing the same builder twice hashes the
 * version twice; Locale.ROOT keeps the upper-casing the same on every device.
 */
package com.netease.nim.demo.event;

import java.util.Locale;

import app.util.CommonUtils;

/** Request signer: appends the version to the salted values and returns their MD5 digest in upper-case hex. */
public final class SignUtil {
    public static String sign(StringBuilder sb, String version) {
        sb.append(version);
        return CommonUtils.md5(sb.toString()).toUpperCase(Locale.ROOT);
    }
}
