package app.camera;

/** Stand-in for CameraX's capture error (the CameraX 1.0 internals that app/camera carries are not served). */
public class ImageCaptureException extends Exception {
    public final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
