/*
 * isEmpty treats null and zero-length strings alike but not whitespace; log writes at info level.
 */
package util;

import android.util.Log;

public class CommonUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
