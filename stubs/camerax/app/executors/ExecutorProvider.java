package app.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for CameraX's executors (the CameraX 1.0 internals that app/camera carries are not served). */
public class ExecutorProvider {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor imageExecutor() {
        return IO;
    }

    public static Executor callbackExecutor() {
        return Runnable::run;
    }

    public static Executor getExecutor() {
        return IO;
    }
}
