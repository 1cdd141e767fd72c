package app.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import futures.AsyncFunction;
import java.util.concurrent.ExecutionException;

/** Stand-in for CameraX's chaining future (the CameraX 1.0 internals that app/camera carries are not served): once run after its input is done, it takes the async function's result. */
public class ChainingFuture<T> extends com.google.common.util.concurrent.AbstractFuture<T> implements Runnable {
    public final AsyncFunction function;
    public final ListenableFuture<?> input;

    public ChainingFuture(AsyncFunction function, ListenableFuture<?> input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            // Cancelling this future leaves input running, while Guava's transformAsync also
            // cancels the input.
            setFuture((ListenableFuture<T>) function.apply(input.get()));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        }
    }
}
