package capture;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's capture bundle (the CameraX 1.0 internals that app/camera carries are not served). */
public class CaptureBundle {
    public final List<androidx.camera.core.impl.c_2> stages = new ArrayList<>();

    public List<androidx.camera.core.impl.c_2> getCaptureStages() {
        return stages;
    }
}
