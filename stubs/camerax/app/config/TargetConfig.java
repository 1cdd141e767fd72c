package app.config;

import androidx.camera.core.impl.d_2;

/** Stand-in for CameraX's target config options (the CameraX 1.0 internals that app/camera carries are not served). */
public class TargetConfig {
    public static final d_2.a_2 OPTION_TARGET_CLASS = new d_2.a_2("camerax.core.target.class");
    public static final d_2.a_2 OPTION_TARGET_NAME = new d_2.a_2("camerax.core.target.name");
}
