package androidx.camera.view;

/** Stand-in for CameraX's R8-named preview implementation (the CameraX 1.0 internals that app/camera carries are not served). */
public class c_2 {
    public interface a_2 {
    }
}
