package app.concurrent;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's main-thread executor (the CameraX 1.0 internals that app/camera carries are not served). */
public class ExecutorUtil {
    /**
     * Each call builds a new Handler-backed executor, while CameraX hands back one shared
     * main-thread executor.
     */
    public static Executor defaultExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
