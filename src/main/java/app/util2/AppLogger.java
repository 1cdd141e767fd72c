/*
 * Thin wrappers over android.util.Log. Every message goes under the tag gxLog with a ">>> "
 * prefix. error is an alias for logError, and log and d are aliases for logDebug.
 */
package app.util2;

import android.util.Log;

public class AppLogger
{

    public static void logError(String res)
    {
        Log.e("gxLog", ">>> " + res);
    }

    public static void logDebug(String res)
    {
        Log.d("gxLog", ">>> " + res);
    }

    public static void info(String res)
    {
        Log.i("gxLog", ">>> " + res);
    }

    public static void error(String res)
    {
        logError(res);
    }

    public static void log(String res)
    {
        logDebug(res);
    }

    public static void d(String res)
    {
        logDebug(res);
    }
}
