package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for CameraX's list future (the CameraX 1.0 internals that app/camera carries are not served): done when all its futures are. */
public class ListFuture<V> implements com.google.common.util.concurrent.ListenableFuture<java.util.List<V>> {
    public final ListenableFuture<List<V>> resultFuture;

    public ListFuture(List<ListenableFuture<? extends V>> futures, boolean allMustSucceed, Executor executor) {
        // The executor is ignored here, and Guava's allAsList and successfulAsList gather the
        // results by themselves, while CameraX's ListFuture attaches its listener on each input
        // future with this executor.
        resultFuture = allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        resultFuture.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return resultFuture.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return resultFuture.isCancelled();
    }

    @Override
    public boolean isDone() {
        return resultFuture.isDone();
    }

    @Override
    public List<V> get() throws InterruptedException, ExecutionException {
        return resultFuture.get();
    }

    @Override
    public List<V> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return resultFuture.get(timeout, unit);
    }
}
