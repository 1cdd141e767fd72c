/*
 * Runs the legacy Camera API inside a SurfaceView whose surface callbacks own the camera's life.
 * surfaceCreated opens the camera and starts the preview, surfaceChanged records the surface size,
 * and surfaceDestroyed releases the camera. pictureCallback handles a taken picture: it writes the
 * bytes to a new cache file, releases the camera and reports the path, so requestCallback must be
 * set before a capture.
 */
package com.zentanex.social.weight;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zentanex.social.bean.BaseBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.request.RequestCallback;

/**
 * Camera preview that takes one photo: the JPEG is saved in the cache folder and its path is handed
 * to requestCallback as the bean's msg.
 */
public class PreCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public int pictureWidth;
    public int pictureHeight;
    public RequestCallback requestCallback;

    public final Camera.PictureCallback pictureCallback = (data, taken) -> {
        // The timestamp gives each capture a new file name, so an earlier capture is never
        // overwritten.
        File file = new File(getContext().getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // On a write failure the camera stays open and no path is reported; only the exception
            // message goes back.
            requestCallback.onErrorRequest(e.getMessage());
            return;
        }
        // The camera is released only after a successful write, before the path is handed on; the
        // preview does not return until the surface is created again.
        release();
        String path = file.getAbsolutePath();
        // This anonymous BaseBean overrides getMsg to return the file path, which is how the path
        // reaches onSuccessRequest.
        requestCallback.onSuccessRequest(new BaseBean() {
            @Override
            public String getMsg() {
                return path;
            }
        });
    };

    public PreCameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Opens the camera if needed and asks for the given picture size when the camera offers it. */
    public void prepareCamera(int width, int height) {
        // An already open camera is reused; Camera.open with no argument opens the first
        // back-facing camera.
        if (camera == null) {
            camera = Camera.open();
        }
        Camera.Parameters parameters = camera.getParameters();
        // Only an exact match of width and height is applied. Example: asking for 1920x1080 from a
        // camera that lists only 4000x3000 leaves the parameters untouched. On the first
        // surfaceCreated the sizes are still 0 unless set, so nothing matches.
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            if (size.width == width && size.height == height) {
                parameters.setPictureSize(width, height);
                camera.setParameters(parameters);
                return;
            }
        }
    }

    public void release() {
        // The null check plus clearing the field make repeated calls harmless, for example a
        // release after capture followed by another when the surface is destroyed.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // prepareCamera opens the camera when none is open, so camera is non-null here; the
        // preview then attaches to this holder.
        prepareCamera(pictureWidth, pictureHeight);
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // If the preview cannot attach to the surface, the camera is freed at once.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // These sizes are only stored; they take effect the next time prepareCamera runs with
        // them, such as on a later surfaceCreated.
        pictureWidth = width;
        pictureHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }
}
