package app.camera;

/** Stand-in for CameraX's surface provider (the CameraX 1.0 internals that app/camera carries are not served). */
public interface SurfaceProvider {
}
