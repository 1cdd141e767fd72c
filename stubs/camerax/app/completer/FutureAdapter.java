package app.completer;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's callback-to-future adapter (the CameraX 1.0 internals that app/camera carries are not served). */
public class FutureAdapter {
    public static <T> ListenableFuture<T> getFuture(Resolver resolver) {
        Completer<T> completer = new Completer<>();
        try {
            // The value the resolver returns is dropped here; CallbackToFutureAdapter keeps it as
            // a tag that describes the future in its toString.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer<T> {
        public final CompleterFuture<T> future = new CompleterFuture<>();

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.fail(error);
        }
    }
}
