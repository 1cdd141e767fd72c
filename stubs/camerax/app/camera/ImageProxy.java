package app.camera;

/** Stand-in for CameraX's image (the CameraX 1.0 internals that app/camera carries are not served). */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
