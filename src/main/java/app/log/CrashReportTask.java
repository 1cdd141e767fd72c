/*
 * Runnable that carries a crash report's arguments to another thread and hands them to the
 * reporter chosen by type. An unknown type does nothing, and any error is only printed, so the run
 * never throws.
 */
package app.log;

import android.content.Context;

public final class CrashReportTask implements Runnable {
    public final Context context;
    public final int type;
    public final Throwable throwable;
    public final String tag;
    public final String message;

    public CrashReportTask(Context context, int type, Throwable throwable, String tag, String message) {
        this.context = context;
        this.type = type;
        this.throwable = throwable;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            CrashReporter reporter = ReporterFactory.get(type);
            if (reporter == null) return;
            reporter.report(context, throwable, tag, message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
