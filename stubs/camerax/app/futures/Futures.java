package app.futures;

import com.google.common.util.concurrent.ListenableFuture;
import futures.FutureCallback;
import futures.ImmediateFuture;
import java.util.concurrent.ExecutionException;

/** Stand-in for CameraX's future utilities (the CameraX 1.0 internals that app/camera carries are not served). */
public class Futures {
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return new ImmediateFuture.Value<>(value);
    }

    /** Runs on the future's completion and tells the callback its outcome. */
    public static final class CallbackListener<V> implements Runnable {
        public final ListenableFuture<V> future;
        public final FutureCallback callback;

        public CallbackListener(ListenableFuture<V> future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (Exception e) {
                callback.onFailure(e);
            }
        }
    }
}
