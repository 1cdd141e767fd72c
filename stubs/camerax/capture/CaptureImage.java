package capture;

/** Stand-in for CameraX's captured image (the CameraX 1.0 internals that app/camera carries are not served). */
public class CaptureImage {
}
