package app.completer;

/** Stand-in for CameraX's completer-backed future (the CameraX 1.0 internals that app/camera carries are not served). */
public class CompleterFuture<T> extends com.google.common.util.concurrent.AbstractFuture<T> {
    public boolean complete(T value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
