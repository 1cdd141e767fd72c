package app.camera;

import android.util.Log;

/** Stand-in for CameraX's logger under the name app/camera calls it by (the CameraX 1.0 internals are not served). */
public class BaseItemBinding {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
