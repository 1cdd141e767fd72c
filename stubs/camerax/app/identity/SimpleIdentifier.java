package app.identity;

/** Stand-in for CameraX's identifier of one object (the CameraX 1.0 internals that app/camera carries are not served). */
public class SimpleIdentifier implements Identifier {
    public final Object value;

    public SimpleIdentifier(Object value) {
        this.value = value;
    }
}
