package app.camera;

/** Stand-in for CameraX's image saver (the CameraX 1.0 internals that app/camera carries are not served). */
public class ImageSaver {
    public Object callback;

    public enum SaveError {
        FILE_IO_FAILED,
        ENCODE_FAILED,
        CROP_FAILED,
        UNKNOWN
    }
}
