package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's runtime state (the CameraX 1.0 internals that app/camera carries are not served). */
public class CameraRuntime {
    public static final Object INIT_LOCK = new Object();
    public static ListenableFuture<Object> pendingFuture = app.futures.Futures.immediateFuture(null);
    public final Object lock = new Object();
}
