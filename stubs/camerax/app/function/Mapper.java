package app.function;

/** Stand-in for CameraX's function type (the CameraX 1.0 internals that app/camera carries are not served). */
public interface Mapper {
    Object apply(Object input);
}
