package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for CameraX's R8-named CaptureConfig (the CameraX 1.0 internals that app/camera carries are not served): c = template, b = options; a_2 is its builder. */
public class b_2 {
    public static final d_2.a_2 e = new d_2.a_2("camerax.core.captureConfig.rotation");
    public static final d_2.a_2 f = new d_2.a_2("camerax.core.captureConfig.jpegQuality");
    public int c;
    public l_2 b = new l_2();

    public static final class a_2 {
        public final List<Object> a = new ArrayList<>();
        public l_2 b = k_2.l();
        public int c;
        public final Tags e = new Tags();
        public final List<capture.CaptureCallback> callbacks = new ArrayList<>();

        public void b(l_2 options) {
            ((k_2) b).options.putAll(options.options);
        }

        public void a(capture.CaptureCallback callback) {
            callbacks.add(callback);
        }
    }

    public static final class Tags {
        public final Map<String, Object> a = new HashMap<>();
    }
}
