package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a CameraX pre-capture step (the CameraX 1.0 internals that app/camera carries are not served): passes its input on. */
public class PreCaptureStep implements futures.AsyncFunction {
    public final ImageCapture capture;
    public final ImageCapture.CaptureState state;
    public final int step;

    public PreCaptureStep(ImageCapture capture, ImageCapture.CaptureState state, int step) {
        this.capture = capture;
        this.state = state;
        this.step = step;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return app.futures.Futures.immediateFuture(input);
    }
}
