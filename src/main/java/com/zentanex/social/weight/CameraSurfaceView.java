/*
 * A thin subclass that exposes prepareCamera as prepareCapture, so a screen can open the camera
 * and ask for a picture size. The preview, surface and capture handling all come from
 * PreCameraSurfaceView.
 */
package com.zentanex.social.weight;

import android.content.Context;
import android.util.AttributeSet;

/** Camera preview of the ID-card screen. */
public class CameraSurfaceView extends PreCameraSurfaceView {
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepareCapture(int width, int height) {
        prepareCamera(width, height);
    }
}
