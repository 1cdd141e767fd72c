package app.view;

/** Stand-in for CameraX's surface release listener (the CameraX 1.0 internals that app/camera carries are not served). */
public interface ReleaseCallback extends androidx.camera.view.c_2.a_2 {
    void onReleased();
}
