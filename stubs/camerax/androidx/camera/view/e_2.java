package androidx.camera.view;

/** Stand-in for CameraX's R8-named texture-view implementation (the CameraX 1.0 internals that app/camera carries are not served): l = release listener, g = surface future, h = surface request. */
public class e_2 {
    public c_2.a_2 l;
    public com.google.common.util.concurrent.ListenableFuture g;
    public app.camera.SurfaceRequest h;
}
