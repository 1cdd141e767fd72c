/*
 * Shows a PreCameraSurfaceView and gives the capture button a CameraCaptureClickListener that
 * holds this activity. The camera view is released in onDestroy, after the superclass teardown.
 */
package com.zentanex.social.activity.auth;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bat.R;
import com.zentanex.social.weight.PreCameraSurfaceView;

import app.auth.video.CameraCaptureClickListener;

/** Takes the live photo of the real-person verification; the photo's path goes back as event 2009. */
public class AuthCameraActivity extends AppCompatActivity {
    public View captureButton;
    public PreCameraSurfaceView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_camera);
        cameraView = findViewById(R.id.camera_view);
        captureButton = findViewById(R.id.capture);
        captureButton.setOnClickListener(new CameraCaptureClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not a photo was taken.
        cameraView.release();
    }
}
