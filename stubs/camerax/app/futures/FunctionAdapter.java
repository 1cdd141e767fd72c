package app.futures;

import app.function.Mapper;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's function-to-async-function adapter (the CameraX 1.0 internals that app/camera carries are not served). */
public class FunctionAdapter implements futures.AsyncFunction {
    public final Mapper function;

    public FunctionAdapter(Mapper function) {
        this.function = function;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return new futures.ImmediateFuture.Value<>(function.apply(input));
    }
}
