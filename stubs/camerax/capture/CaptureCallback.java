package capture;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's capture callback (the CameraX 1.0 internals that app/camera carries are not served); without a camera no result comes, so a wait gives the default. */
public class CaptureCallback {
    public ListenableFuture awaitResult(Object check, long timeoutMs, Object defaultValue) {
        return new futures.ImmediateFuture.Value<>(defaultValue);
    }
}
