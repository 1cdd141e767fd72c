package com.netease.nimlib.d.b;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the NIM SDK's R8-named task executor (that SDK build is not served): a named thread pool. */
public class b_2 {
    public final ThreadPoolExecutor executor;

    public b_2(String name, a_2 config) {
        executor = new ThreadPoolExecutor(config.core, config.max, config.keepAliveMs, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), task -> new Thread(task, name));
        executor.allowCoreThreadTimeOut(config.allowCoreTimeout);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public static class a_2 {
        public final int core;
        public final int max;
        public final int keepAliveMs;
        public final boolean allowCoreTimeout;

        public a_2(int core, int max, int keepAliveMs, boolean allowCoreTimeout) {
            this.core = core;
            this.max = max;
            this.keepAliveMs = keepAliveMs;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }
}
