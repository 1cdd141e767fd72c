package app.camera;

import capture.CaptureBundle;

/** Stand-in for CameraX's default capture bundle (the CameraX 1.0 internals that app/camera carries are not served): one stage, id 0. */
public class DefaultCaptureBundles {
    public static CaptureBundle create() {
        CaptureBundle bundle = new CaptureBundle();
        bundle.stages.add(new androidx.camera.core.impl.c_2(0));
        return bundle;
    }
}
