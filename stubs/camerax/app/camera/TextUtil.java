package app.camera;

/** Stand-in for an R8 string outline of CameraX (the CameraX 1.0 internals that app/camera carries are not served). */
public class TextUtil {
    public static StringBuilder builder(String first, long value, String second) {
        return new StringBuilder().append(first).append(value).append(second);
    }
}
