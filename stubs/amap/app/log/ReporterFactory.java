package app.log;

import android.util.SparseArray;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class ReporterFactory {
    public static final SparseArray<CrashReporter> reporters = new SparseArray<>();

    public static CrashReporter get(int type) {
        return reporters.get(type);
    }
}
