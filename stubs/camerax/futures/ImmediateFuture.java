package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Stand-in for CameraX's already-finished futures (the CameraX 1.0 internals that app/camera carries are not served). */
public abstract class ImmediateFuture<V> implements com.google.common.util.concurrent.ListenableFuture<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
        return get();
    }

    public static final class Value<V> extends ImmediateFuture<V> {
        public final V value;

        public Value(V value) {
            this.value = value;
        }

        @Override
        public V get() {
            return value;
        }
    }

    public static final class Failed<V> extends ImmediateFuture<V> {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        @Override
        public V get() throws ExecutionException {
            throw new ExecutionException(error);
        }
    }
}
