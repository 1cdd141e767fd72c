package app.log;

import android.util.Log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class ErrorReporter {
    public static ErrorReporter instance;

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void reportError(Throwable e, String className, String method) {
        log(e, 0, className, method);
    }

    public void log(Throwable e, int type, String className, String method) {
        Log.e(className, method + " (" + type + ")", e);
    }
}
