package app.core;

/** Stand-in for CameraX's deferrable surface (the CameraX 1.0 internals that app/camera carries are not served). */
public class SurfaceHandle {
    public final Object tag;
    public final int format;
    public ImageProducer reader;
    public boolean releaseNotified;

    public SurfaceHandle(Object tag, int format) {
        this.tag = tag;
        this.format = format;
    }

    public void notifyReleased() {
        releaseNotified = true;
    }
}
