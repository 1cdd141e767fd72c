package app.preview;

import app.completer.FutureAdapter;

/** Stand-in for CameraX's surface-result callback (the CameraX 1.0 internals that app/camera carries are not served): settles the completer with the result. */
public class SurfaceResultCallback implements androidx.core.util.Consumer<app.camera.SurfaceRequest.ResultCode> {
    public final FutureAdapter.Completer completer;

    public SurfaceResultCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void accept(app.camera.SurfaceRequest.ResultCode result) {
        completer.set(result);
    }
}
