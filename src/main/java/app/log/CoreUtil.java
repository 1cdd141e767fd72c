/*
 * Converts times to and from "HH:mm" text. Null, blank or unparseable input to parseTime gives
 * null, and parse failures go to the error reporter and the stack trace.
 */
package app.log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoreUtil {
    public static String formatTime(Date time) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return time != null ? format.format(time) : "";
    }
    public static Date parseTime(String timeStr) {
        Date result = null;
        if (null == timeStr || timeStr.trim().equals("")) {
            return result;
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            // Only hour and minute are set, so the other date fields take the formatter's
            // defaults.
            result = format.parse(timeStr);
        } catch (ParseException e) {
            logError(e, "CoreUtil", "parseTime");
        }
        return result;
    }
    public static void logError(Throwable e, String className, String methodName) {
        try {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            if (null != errorReporter) {
                errorReporter.reportError(e, className, methodName);
            }
            // The stack trace prints even when no reporter instance exists.
            e.printStackTrace();
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }
}
