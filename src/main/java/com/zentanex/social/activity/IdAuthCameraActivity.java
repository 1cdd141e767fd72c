/*
 * Sets up the camera view and its capture button, then sends each photo from the camera view's
 * requestCallback to RequestHelper.uploadFile. If the upload succeeds, the full URL is posted on
 * EventBus and the screen closes. If it fails, a toast shows and the screen closes.
 */
package com.zentanex.social.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.view.ChuanBean;
import com.zentanex.social.weight.CameraSurfaceView;

import org.greenrobot.eventbus.EventBus;

import app.listener.IdAuthCaptureListener;
import app.net.callback.RequestHelper;
import app.util2.EventMessage;
import app.util2.ToastUtils;
import app.request.RequestCallback;

/**
 * Photographs one side of the ID card (extra "left": the front) and uploads it; the URL goes to
 * IdAuthFragment as event 2005 (front) or 2006 (back).
 */
public class IdAuthCameraActivity extends AppCompatActivity {
    public View captureButton;
    public CameraSurfaceView cameraSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_auth_camera);
        cameraSurfaceView = findViewById(R.id.camera_view);
        captureButton = findViewById(R.id.capture);
        captureButton.setOnClickListener(new IdAuthCaptureListener(this));
        // The left extra defaults to true, so a launch without it counts as the front and posts
        // 2005; only an explicit false gives 2006.
        int code = getIntent().getBooleanExtra("left", true) ? 2005 : 2006;
        cameraSurfaceView.requestCallback = photo -> RequestHelper.uploadFile(photo.getMsg(), new RequestCallback() {
            @Override
            public void onSuccessRequest(BaseBean response) {
                // A response of any other type posts nothing, but the screen still finishes.
                if (response instanceof ChuanBean) {
                    EventBus.getDefault().post(new EventMessage(code, ((ChuanBean) response).getData().getFullurl(), new Object()));
                }
                finish();
            }

            @Override
            public void onErrorRequest(String msg) {
                ToastUtils.show(IdAuthCameraActivity.this, "上传失败", 0);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs on every destroy, including after finish() from either upload result.
        cameraSurfaceView.release();
    }
}
