package quirks;

/** Stand-in for a CameraX device quirk (the CameraX 1.0 internals that app/camera carries are not served). */
public class CaptureOptionQuirk {
}
