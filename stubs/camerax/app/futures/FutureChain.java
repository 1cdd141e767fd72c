package app.futures;

import com.google.common.util.concurrent.ListenableFuture;
import futures.AsyncFunction;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for CameraX's fluent future chain (the CameraX 1.0 internals that app/camera carries are not served). */
public class FutureChain implements com.google.common.util.concurrent.ListenableFuture<Object> {
    public final ListenableFuture delegate;

    private FutureChain(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public static FutureChain from(ListenableFuture future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    public FutureChain transformAsync(AsyncFunction function, Executor executor) {
        // Cancelling the returned chain never reaches this chain's delegate, while Guava's
        // transformAsync passes the cancellation back to its input.
        ChainingFuture<Object> next = new ChainingFuture<>(function, delegate);
        delegate.addListener(next, executor);
        return new FutureChain(next);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return delegate.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
