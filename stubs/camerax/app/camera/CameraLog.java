package app.camera;

import android.util.Log;

/** Stand-in for CameraX's logger (the CameraX 1.0 internals that app/camera carries are not served). */
public class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
