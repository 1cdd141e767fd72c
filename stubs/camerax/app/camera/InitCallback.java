package app.camera;

import app.completer.FutureAdapter;

/** Stand-in for CameraX's initialization callback (the CameraX 1.0 internals that app/camera carries are not served). */
public class InitCallback implements futures.FutureCallback {
    public final FutureAdapter.Completer completer;
    public final CameraRuntime runtime;

    public InitCallback(FutureAdapter.Completer completer, CameraRuntime runtime) {
        this.completer = completer;
        this.runtime = runtime;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable error) {
        completer.setException(error);
    }
}
