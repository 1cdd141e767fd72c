/*
 * Image listener that takes the latest image and closes it at once through try-with-resources,
 * logging that it was discarded. A null image is simply not closed, and an IllegalStateException
 * from acquiring is logged as an error.
 */
package app.camera;

import android.util.Log;

import app.core.ImageProducer;

public final class DiscardImageCallback implements ImageProducer.Listener {
    public static final DiscardImageCallback INSTANCE = new DiscardImageCallback();

    @Override
    public final void onImageAvailable(ImageProducer reader) {
        ImageCapture.Defaults defaults = ImageCapture.DEFAULTS;
        try (ImageProxy image = reader.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture",
                    "Failed to acquire latest image.", e);
        }
    }

}
