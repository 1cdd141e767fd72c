package androidx.camera.core.impl;

/** Stand-in for CameraX's R8-named PreviewConfig (the CameraX 1.0 internals that app/camera carries are not served). */
public class m_2 {
    public final l_2 bundle;

    public m_2(l_2 bundle) {
        this.bundle = bundle;
    }

    public <T> T c(d_2.a_2 option, T defaultValue) {
        return bundle.c(option, defaultValue);
    }
}
