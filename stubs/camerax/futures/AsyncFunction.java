package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's async function (the CameraX 1.0 internals that app/camera carries are not served). */
public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
