/*
 * Every method returns the same RxAndroid main-thread scheduler, so observeOn with any of them
 * delivers results on the UI thread.
 */
package app.mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The Android main-thread scheduler, under the method names the callers use. */
public final class MainScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return get();
    }

    public static Scheduler main() {
        return get();
    }

    public static Scheduler scheduler() {
        return get();
    }
}
