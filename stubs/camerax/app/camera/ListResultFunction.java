package app.camera;

/** Stand-in for CameraX's list-to-void function (the CameraX 1.0 internals that app/camera carries are not served). */
public class ListResultFunction implements app.function.Mapper {
    public static final ListResultFunction INSTANCE = new ListResultFunction();

    @Override
    public Object apply(Object results) {
        return null;
    }
}
