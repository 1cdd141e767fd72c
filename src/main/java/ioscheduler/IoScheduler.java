/*
 * Shares RxJava's I/O scheduler as one static field.
 */
package ioscheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class IoScheduler {
    public static final Scheduler instance = Schedulers.io();
}
