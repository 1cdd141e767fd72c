/*
 * Hashes the salted join from CommonUtils and upper-cases the result with the ROOT locale, so the
 * output does not depend on the device language.
 */
package app.network.api;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.util.CommonUtils;

/** The request signature: MD5 of the salt and the parameter values in insertion order. */
public final class ApiSign {
    public static String getSign(LinkedHashMap<String, String> params) {
        return CommonUtils.md5(CommonUtils.joinWithSalt(params)).toUpperCase(Locale.ROOT);
    }
}
