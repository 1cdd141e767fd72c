/*
 * Adds one entry, then digests the joined entries of signed and stores the digest under sigKey.
 * When both maps are the same, the new entry is covered by the digest.
 */
package com.luck.picture.lib;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;

/** Puts one parameter, signs the request map into sigKey, and starts the log line. */
public final class LogBuilder {
    public static StringBuilder putParams(Map<String, String> params, String key, String value, LinkedHashMap<String, String> signed, String sigKey, String logPrefix) {
        params.put(key, value);
        signed.put(sigKey, CommonUtils.digest(CommonUtils.joinParams(signed)));
        return new StringBuilder(logPrefix);
    }
}
