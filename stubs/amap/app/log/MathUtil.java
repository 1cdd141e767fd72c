package app.log;

import java.security.MessageDigest;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class MathUtil {
    public static double fromE6(long value) {
        return value / 1000000.0d;
    }

    public static byte[] digest(byte[] data, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
