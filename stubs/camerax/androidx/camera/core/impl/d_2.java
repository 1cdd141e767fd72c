package androidx.camera.core.impl;

/** Stand-in for CameraX's R8-named Config (the CameraX 1.0 internals that app/camera carries are not served): a_2 = option, b_2 = option priority. */
public class d_2 {
    public static final class a_2 {
        public final String id;

        public a_2(String id) {
            this.id = id;
        }
    }

    public enum b_2 {
        OPTIONAL
    }
}
