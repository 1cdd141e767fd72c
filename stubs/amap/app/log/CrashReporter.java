package app.log;

import android.content.Context;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public interface CrashReporter {
    void report(Context context, Throwable error, String tag, String message);
}
