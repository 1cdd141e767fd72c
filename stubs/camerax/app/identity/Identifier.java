package app.identity;

/** Stand-in for CameraX's identifier (the CameraX 1.0 internals that app/camera carries are not served). */
public interface Identifier {
}
