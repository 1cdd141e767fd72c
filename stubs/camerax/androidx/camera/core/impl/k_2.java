package androidx.camera.core.impl;

/** Stand-in for CameraX's R8-named MutableOptionsBundle (the CameraX 1.0 internals that app/camera carries are not served): l = create, m = set an option. */
public class k_2 extends l_2 {
    public static k_2 l() {
        return new k_2();
    }

    /**
     * Drops the priority; CameraX's mutable bundle keeps it with the value.
     */
    public void m(d_2.a_2 option, d_2.b_2 priority, Object value) {
        options.put(option, value);
    }
}
