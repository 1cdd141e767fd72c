package app.camera;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's VideoCapture use case (the CameraX 1.0 internals that app/camera carries are not served); without a bound camera recording fails as CameraX's does. */
public class VideoCapture {
    public static final int ERROR_INVALID_CAMERA = 5;

    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        // Every call reports ERROR_INVALID_CAMERA with a null cause, while CameraX reports it only
        // when the use case is not bound to a camera.
        executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera [" + this + "]", null));
    }

    public static final class OutputFileOptions {
    }

    public interface OnVideoSavedCallback {
        void onError(int videoCaptureError, String message, Throwable cause);
    }
}
