/*
 * Request for a preview surface. It pairs the surface future with the completer that fulfils it,
 * and keeps a close completer, the resolution, an alive flag and the result with its listener.
 * provideSurface takes the surface, the executor for the result and a consumer of the ResultCode.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import com.google.auto.value.AutoValue;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import androidx.core.util.Consumer;
import app.completer.FutureAdapter;
import app.core.CameraHandle;
import app.core.SurfaceHandle;

public final class SurfaceRequest {

        public CameraHandle cameraInfo;

    /**
     * AutoValue generates the concrete subclass that implements code().
     */
    @AutoValue
    public abstract static class ResultCode {

        public abstract int code();

    }

    @AutoValue
    public abstract static class Result {

        public abstract Rect cropRect();

        public abstract int rotation();

        public abstract int resultCode();

    }

    public interface ResultListener {}


    public ListenableFuture<Surface> surfaceFuture;
    public FutureAdapter.Completer<Surface> surfaceCompleter;

    public FutureAdapter.Completer<Void> closeCompleter;
    public Executor executor;
    public Result result;
    public ResultListener resultCallback;
    public Size resolution;
    public boolean alive;

    public SurfaceHandle transform;

    public void provideSurface(Surface surface, Executor executor, Consumer<ResultCode> onResult) {
        throw null;
    }

}
