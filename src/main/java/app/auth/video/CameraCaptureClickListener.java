package app.auth.video;

import android.view.View;
import android.widget.Toast;

import com.zentanex.social.activity.auth.AuthCameraActivity;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.weight.PreCameraSurfaceView;

import app.util2.EventMessage;
import callback.CallbackDefaults;
import app.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public class CameraCaptureClickListener implements View.OnClickListener {
    public final AuthCameraActivity activity;

    public CameraCaptureClickListener(AuthCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Disabled and made unfocusable before the capture starts, so further taps cannot start a
        // second capture.
        activity.captureButton.setEnabled(false);
        activity.captureButton.setFocusable(false);

        PreCameraSurfaceView cameraView = activity.cameraView;
        // Assigned before takePicture, replacing any callback left from an earlier tap. On success
        // the event carries the server message and then the screen finishes. Errors that carry
        // only a message are shown to the user and the capture button is enabled again.
        cameraView.requestCallback = new RequestCallback() {
            @Override
            public void onSuccessRequest(BaseBean response) {
                EventBus.getDefault().post(new EventMessage(2009, response.getMsg(), new Object()));
                activity.finish();
            }

            @Override
            public void onErrorRequest(int code, String msg) {
                CallbackDefaults.handleCodeError(this, code, msg);
            }

            @Override
            public void onErrorRequest(String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                activity.captureButton.setEnabled(true);
                activity.captureButton.setFocusable(true);
            }
        };

        cameraView.prepareCamera(cameraView.pictureWidth, cameraView.pictureHeight);
        cameraView.camera.takePicture(null, null, cameraView.pictureCallback);
    }
}
