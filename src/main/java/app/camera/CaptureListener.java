/*
 * Capture callback for CaptureImage results, built from an ImageCapture but holding no state.
 */
package app.camera;

import capture.CaptureImage;

public class CaptureListener implements ImageCapture.Listener.Callback<CaptureImage> {

    public CaptureListener(ImageCapture imageCapture) {

    }
}
