package app.camera;

import java.util.List;

/** Stand-in for CameraX's camera filter (the CameraX 1.0 internals that app/camera carries are not served). */
public interface CameraFilter {
    List filter(List cameras);
}
