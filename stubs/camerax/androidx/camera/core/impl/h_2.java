package androidx.camera.core.impl;

/** Stand-in for CameraX's R8-named ImageOutputConfig options (the CameraX 1.0 internals that app/camera carries are not served): b = target aspect ratio, d = target resolution. */
public class h_2 {
    public static final d_2.a_2 b = new d_2.a_2("camerax.core.imageOutput.targetAspectRatio");
    public static final d_2.a_2 d = new d_2.a_2("camerax.core.imageOutput.targetResolution");
}
