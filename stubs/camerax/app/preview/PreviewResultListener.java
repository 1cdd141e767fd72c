package app.preview;

/** Stand-in for CameraX's preview result listener (the CameraX 1.0 internals that app/camera carries are not served). */
public interface PreviewResultListener extends app.camera.SurfaceRequest.ResultListener {
    void onResult(app.camera.SurfaceRequest.Result result);
}
