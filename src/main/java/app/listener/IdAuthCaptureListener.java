/*
 * Starts a still photo capture from the ID camera screen when the capture button is tapped. The
 * button is disabled first, then the camera view is prepared and the camera is asked to take a
 * picture.
 */
package app.listener;

import android.view.View;

import com.zentanex.social.activity.IdAuthCameraActivity;
import com.zentanex.social.weight.CameraSurfaceView;

import java.util.Objects;

public class IdAuthCaptureListener implements View.OnClickListener{

    public final IdAuthCameraActivity activity;

    public IdAuthCaptureListener(IdAuthCameraActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The button is disabled and made unfocusable so further taps do nothing; nothing here
        // turns it back on.
        activity.captureButton.setEnabled(false);
        activity.captureButton.setFocusable(false);
        CameraSurfaceView cameraView = activity.cameraSurfaceView;
        // A null camera view throws NullPointerException here, after the button is already
        // disabled.
        Objects.requireNonNull(cameraView);
        cameraView.prepareCapture(0, 0);
        // In Android's Camera.takePicture, the shutter and raw callbacks are null, so only
        // pictureCallback receives the JPEG data.
        cameraView.camera.takePicture(null, null, cameraView.pictureCallback);
    }
}
