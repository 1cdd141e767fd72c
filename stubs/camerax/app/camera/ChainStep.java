package app.camera;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a CameraX pipeline step (the CameraX 1.0 internals that app/camera carries are not served): passes its input on. */
public class ChainStep implements futures.AsyncFunction {
    public final Object owner;
    public final Object argument;

    public ChainStep(ImageCapture capture, ImageCapture.CaptureRequest request) {
        this.owner = capture;
        this.argument = request;
    }

    public ChainStep(CameraRuntime runtime, Context context) {
        this.owner = runtime;
        this.argument = context;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return app.futures.Futures.immediateFuture(input);
    }
}
