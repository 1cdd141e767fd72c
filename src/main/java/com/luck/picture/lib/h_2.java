/*
 * Forwards all six arguments unchanged to LogBuilder.putParams and returns that call's
 * StringBuilder; it adds no logic of its own.
 */
package com.luck.picture.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/** The same outline as LogBuilder.putParams, under its R8 name. */
public final class h_2 {
    public static StringBuilder a(Map<String, String> params, String key, String value, LinkedHashMap<String, String> signed, String sigKey, String logPrefix) {
        return LogBuilder.putParams(params, key, value, signed, sigKey, logPrefix);
    }
}
