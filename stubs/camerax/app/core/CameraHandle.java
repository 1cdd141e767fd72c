package app.core;

/** Stand-in for CameraX's camera (the CameraX 1.0 internals that app/camera carries are not served). */
public class CameraHandle {
    public int lensFacing;

    public Object getInfo() {
        return this;
    }
}
