/*
 * Stores a kind plus up to four objects so that a multi-argument call can be captured now and run
 * later on whatever thread executes the task. run() switches on kind and either repeats a capture
 * call with its options, executor and callback, turns an image-save failure into an
 * ImageCaptureException, releases a preview surface and clears its matching references, or
 * forwards a media format change to a listener. Each constructor fills all four slots and the
 * kind, so what each slot holds depends on which constructor built the task.
 */
package app.camera;

import android.view.Surface;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.common.util.concurrent.ListenableFuture;

import app.view.ReleaseCallback;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class MultiTask implements Runnable {
    // Selects which action run() performs with the stored arguments.
    public final int kind;
    /**
     * owner is the object acted on or reported for; second, third and fourth are its arguments,
     * with their types fixed by the constructor that set kind.
     */
    public final Object owner;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public void run() {
        switch (this.kind) {
            // Calls takePicture with the stored options, executor and callback on the thread that
            // runs this task.
            case 0:
                ((ImageCapture) this.owner).takePicture((ImageCapture.OutputFileOptions) this.second, (Executor) this.third, (ImageCapture.OnImageSavedCallback) this.fourth);
                return;
            case 1:
                ImageSaver imageSaver = (ImageSaver) this.owner;
                ImageSaver.SaveError saveError = (ImageSaver.SaveError) this.second;
                String str = (String) this.third;
                Throwable th = (Throwable) this.fourth;
                // The saver's callback must be a SaveCallbackAdapter; any other callback type
                // throws ClassCastException here.
                ImageCapture.SaveCallbackAdapter adapter = (ImageCapture.SaveCallbackAdapter) imageSaver.callback;
                // The code is 1 only when saveError is the first SaveError constant (ordinal 0)
                // and 0 for every other constant; for example, a constant with ordinal 2 gives
                // code 0.
                int errorCode = 1;
                if (saveError.ordinal() != 0) {
                    errorCode = 0;
                }
                // The message and cause are passed through unchanged into the exception given to
                // the adapter's delegate.
                adapter.delegate.onError(new ImageCaptureException(errorCode, str, th));
                return;
            case 2:
                ((VideoCapture) this.owner).startRecording((VideoCapture.OutputFileOptions) this.second, (Executor) this.third, (VideoCapture.OnVideoSavedCallback) this.fourth);
                return;
            case 3:
                androidx.camera.view.e_2 impl = (androidx.camera.view.e_2) this.owner;
                Surface surface = (Surface) this.second;
                ListenableFuture listenableFuture = (ListenableFuture) this.third;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.fourth;
                // Throws NullPointerException before anything is released if impl is null.
                Objects.requireNonNull(impl);
                Logger.debug("TextureViewImpl", "Safe to release surface.");
                androidx.camera.view.c_2.a_2 listener = impl.l;
                // The release listener is called at most once and then cleared, so a later release
                // does not call it again.
                if (listener != null) {
                    ((ReleaseCallback) listener).onReleased();
                    impl.l = null;
                }
                // The surface is released only after any listener has been notified.
                surface.release();
                // Fields are cleared only if they still hold this task's future and request. Newer
                // ones stored since the task was created are kept.
                if (impl.g == listenableFuture) {
                    impl.g = null;
                }
                if (impl.h == surfaceRequest) {
                    impl.h = null;
                    return;
                }
                return;
            // Default covers kind 4 and any other value: the dispatcher's window index, the period
            // id and the load data go to the listener.
            default:
                ((MediaSourceEventListener) this.second).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.owner).windowIndex, (MediaSource.MediaPeriodId) this.third, (MediaLoadData) this.fourth);
                return;
        }
    }

    public MultiTask(final ImageCapture imageCapture, final ImageCapture.OutputFileOptions options, final Executor executor, final ImageCapture.OnImageSavedCallback callback) {
        this.kind = 0;
        this.owner = imageCapture;
        this.second = options;
        this.third = executor;
        this.fourth = callback;
    }

    public MultiTask(final ImageSaver imageSaver, final ImageSaver.SaveError second, final String str, final Throwable t) {
        this.kind = 1;
        this.owner = imageSaver;
        this.second = second;
        this.third = str;
        this.fourth = t;
    }

    public MultiTask(final VideoCapture videoCapture, final VideoCapture.OutputFileOptions options, final Executor executor, final VideoCapture.OnVideoSavedCallback callback) {
        this.kind = 2;
        this.owner = videoCapture;
        this.second = options;
        this.third = executor;
        this.fourth = callback;
    }

    public MultiTask(final androidx.camera.view.e_2 impl, final Surface surface, final ListenableFuture future, final SurfaceRequest surfaceRequest) {
        this.kind = 3;
        this.owner = impl;
        this.second = surface;
        this.third = future;
        this.fourth = surfaceRequest;
    }

    public MultiTask(final MediaSourceEventListener.EventDispatcher eventDispatcher, final MediaSourceEventListener mediaSourceEventListener, final MediaSource.MediaPeriodId mediaPeriodId, final MediaLoadData mediaLoadData) {
        this.kind = 4;
        this.owner = eventDispatcher;
        this.second = mediaSourceEventListener;
        this.third = mediaPeriodId;
        this.fourth = mediaLoadData;
    }
}
