/*
 * Resolver that ties camera runtime initialization to a FutureAdapter completer. For kind 0 it
 * chains a ChainStep, built from the runtime and context, after CameraRuntime's pending future. It
 * then reports the outcome to an InitCallback that holds the completer and runtime, and both steps
 * run on the callback executor.
 */
package app.camera;

import android.content.Context;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.completer.FutureAdapter;
import app.executors.ExecutorProvider;
import app.futures.FutureChain;
import app.futures.Futures;

public final class CameraInitializer implements FutureAdapter.Resolver {
    public final int kind;
    public final CameraRuntime owner;
    public final Context context;

    public CameraInitializer(CameraRuntime var1, Context context, int var3) {
        this.kind = var3;
        this.owner = var1;
        this.context = context;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        int type = this.kind;
        if (type == 0) {
            CameraRuntime runtime = this.owner;
            Context context = this.context;
            // Reading pendingFuture and chaining onto it both happen under INIT_LOCK, the same
            // lock any other user of that field takes.
            synchronized (CameraRuntime.INIT_LOCK) {
                FutureChain listenableFuture = FutureChain.from(CameraRuntime.pendingFuture).transformAsync(new ChainStep(runtime, context), ExecutorProvider.callbackExecutor());
                InitCallback callback = new InitCallback(completer, runtime);
                Executor executor = ExecutorProvider.callbackExecutor();
                Futures.CallbackListener listener = new Futures.CallbackListener<>(listenableFuture, callback);
                listenableFuture.delegate.addListener(listener, executor);
                return "CameraX-initialize";
            }
        } else {
            Objects.requireNonNull(this.owner);
            SystemClock.elapsedRealtime();
            throw null;
        }
    }
}
