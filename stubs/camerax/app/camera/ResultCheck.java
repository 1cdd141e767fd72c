package app.camera;

/** Stand-in for CameraX's capture result check (the CameraX 1.0 internals that app/camera carries are not served). */
public class ResultCheck {
    public final ImageCapture capture;

    public ResultCheck(ImageCapture capture) {
        this.capture = capture;
    }
}
