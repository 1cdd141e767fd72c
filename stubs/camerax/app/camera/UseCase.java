package app.camera;

import androidx.camera.core.impl.m_2;

/** Stand-in for CameraX's use case base (the CameraX 1.0 internals that app/camera carries are not served): its name is the config's target name. */
public class UseCase {
    public final m_2 config;

    public UseCase(m_2 config) {
        this.config = config;
    }

    public String getName() {
        // Without a target name this gives "<unknown>", while CameraX's UseCase puts the object's
        // hash code into its placeholder.
        return String.valueOf(config.c(app.config.TargetConfig.OPTION_TARGET_NAME, "<unknown>"));
    }
}
