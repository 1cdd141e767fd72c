/*
 * Formats epoch milliseconds with the given pattern in the device's default locale and time zone,
 * using a new formatter on each call.
 */
package app.kit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
