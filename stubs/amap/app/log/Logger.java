package app.log;

import android.util.Log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class Logger {
    public static void record(String id, String name, int version) {
        Log.i("Logger", id + " " + name + " " + version);
    }
}
