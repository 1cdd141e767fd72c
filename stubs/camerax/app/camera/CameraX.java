package app.camera;

/** Stand-in for CameraX's instance state (the CameraX 1.0 internals that app/camera carries are not served); init state 1 = not yet initialized. */
public class CameraX extends CameraRuntime {
    public int initState = 1;
}
