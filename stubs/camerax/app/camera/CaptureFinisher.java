package app.camera;

import app.completer.FutureAdapter;

/** Stand-in for CameraX's capture finisher (the CameraX 1.0 internals that app/camera carries are not served): a failed chain fails the completer. */
public class CaptureFinisher implements futures.FutureCallback {
    public final ImageCapture capture;
    public final ImageCapture.CaptureState state;
    public final FutureAdapter.Completer completer;

    public CaptureFinisher(ImageCapture capture, ImageCapture.CaptureState state, FutureAdapter.Completer completer) {
        this.capture = capture;
        this.state = state;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        completer.setException(error);
    }
}
