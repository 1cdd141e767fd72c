/*
 * Holds Schedulers.io() once, read when the class loads; all five fields are that same instance,
 * so callers such as DailyCheckInView's subscribeOn may use any of them.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's IO scheduler, under the member names the callers read. */
public final class IoScheduler {
    public static final Scheduler scheduler = Schedulers.io();
    public static final Scheduler instance = scheduler;
    public static final Scheduler INSTANCE = scheduler;
    public static final Scheduler IO = scheduler;
    public static final Scheduler io = scheduler;
}
