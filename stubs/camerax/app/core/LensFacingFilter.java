package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's lens-facing filter (the CameraX 1.0 internals that app/camera carries are not served): keeps the cameras facing one way. */
public class LensFacingFilter implements app.camera.CameraFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List filter(List cameras) {
        List<Object> kept = new ArrayList<>();
        for (Object camera : cameras) {
            if (camera instanceof CameraHandle && ((CameraHandle) camera).lensFacing == lensFacing) kept.add(camera);
        }
        return kept;
    }
}
