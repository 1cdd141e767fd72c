package app.camera;

import capture.CaptureBundle;
import capture.CaptureCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for CameraX's ImageCapture use case (the CameraX 1.0 internals that app/camera carries are not served); without a bound camera a picture request fails as CameraX's does. */
public class ImageCapture {
    public static final Defaults DEFAULTS = new Defaults();
    public static final Defaults DEFAULT_CONFIG = DEFAULTS;
    public static final int ERROR_INVALID_CAMERA = 4;
    public ImageReaderProxy imageReader = new ImageReaderProxy();
    public final AtomicReference<Integer> lockedCaptureMode = new AtomicReference<>();
    public int captureMode;
    public boolean forcePreCapture;
    public CaptureCallback captureCallback = new CaptureCallback();
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public BundleReader bundleReader;
    public Object captureProcessor;
    public int maxCaptureStages = 1;
    public androidx.camera.core.impl.b_2 captureConfig = new androidx.camera.core.impl.b_2();
    public final SessionConfig sessionConfig = new SessionConfig();
    public Object surface;
    public Object camera;
    public PipelineStage stage;

    public int getCaptureMode() {
        return captureMode;
    }

    public CaptureBundle getCaptureBundle(CaptureBundle fallback) {
        return fallback;
    }

    public Object getCamera() {
        return camera;
    }

    public void clearStage(PipelineStage done) {
        if (stage == done) stage = null;
    }

    /**
     * Fails on every call, even with camera set, and never writes a file; CameraX reports this
     * error only when the use case is not bound to a valid camera and otherwise takes and saves
     * the picture.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
    }

    public static final class Defaults {
    }

    public static final class CaptureRequest {
    }

    public static final class CaptureState {
    }

    public static final class PipelineStage {
    }

    public static final class PictureSettings {
        public int modeValue;
        public int formatValue;
    }

    public static final class OutputFileOptions {
    }

    public interface OnImageSavedCallback {
        void onError(ImageCaptureException error);
    }

    public static final class SaveCallbackAdapter {
        public OnImageSavedCallback delegate;
    }

    public interface Listener {
        interface Callback<T> {
        }
    }

    public static final class BundleReader {
        public String bundleKey;
        public CaptureBundle bundle;

        public void setCaptureBundle(CaptureBundle bundle) {
            this.bundle = bundle;
        }
    }

    public static final class SessionConfig {
        public final List<CaptureCallback> captureCallbacks = new ArrayList<>();
    }
}
