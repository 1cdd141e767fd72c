package app.core;

/** Stand-in for CameraX's image reader (the CameraX 1.0 internals that app/camera carries are not served); a reader without images gives none. */
public interface ImageProducer {
    default app.camera.ImageProxy acquireLatestImage() {
        // This always gives null, while an ImageReader gives the newest queued image and gives
        // null only when none is queued.
        return null;
    }

    default void process() {
    }

    default void close() {
    }

    interface Listener {
        default void onImageAvailable(ImageProducer reader) {
        }
    }
}
