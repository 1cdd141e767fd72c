/*
 * Both fields are built when the class loads: mainThread can be compared with
 * Thread.currentThread(), and handler posts work to the main looper.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

/** The main thread and a handler that posts to it. */
public final class ThreadUtils {
    public static final Companion Companion = new Companion();
    public static final Thread mainThread = Looper.getMainLooper().getThread();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
    }
}
