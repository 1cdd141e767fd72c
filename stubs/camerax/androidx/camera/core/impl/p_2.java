package androidx.camera.core.impl;

/** Stand-in for CameraX's R8-named UseCaseConfig options (the CameraX 1.0 internals that app/camera carries are not served): i = surface occupancy priority, k = capture callback of a stage. */
public class p_2 {
    public static final d_2.a_2 i = new d_2.a_2("camerax.core.useCase.surfaceOccupancyPriority");
    public static final d_2.a_2 k = new d_2.a_2("camerax.core.captureStage.callback");
}
