package app.log;

import android.util.Log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class Logger2 {
    public static void log(Throwable e, String className, String method) {
        Log.e(className, method, e);
    }
}
