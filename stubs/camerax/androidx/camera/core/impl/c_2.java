package androidx.camera.core.impl;

/** Stand-in for CameraX's R8-named CaptureStage (the CameraX 1.0 internals that app/camera carries are not served): a = its capture config. */
public class c_2 {
    public final int id;
    public final b_2 config = new b_2();

    public c_2(int id) {
        this.id = id;
    }

    public b_2 a() {
        return config;
    }

    public int getId() {
        return id;
    }
}
