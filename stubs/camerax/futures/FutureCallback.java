package futures;

/** Stand-in for CameraX's future callback (the CameraX 1.0 internals that app/camera carries are not served). */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
