package app.core;

/** Stand-in for CameraX's captured data (the CameraX 1.0 internals that app/camera carries are not served). */
public class CaptureData {
}
