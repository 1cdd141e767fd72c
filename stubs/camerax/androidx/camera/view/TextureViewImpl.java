package androidx.camera.view;

/** Stand-in for CameraX's texture-view preview implementation (package-private in the served CameraX): h = its surface request. */
public class TextureViewImpl {
    public app.camera.SurfaceRequest h;
}
