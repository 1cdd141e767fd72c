/*
 * Image listener that completes a completer with the latest image, or fails it when no image is
 * available or acquiring throws IllegalStateException.
 */
package app.camera;

import app.completer.FutureAdapter;
import app.core.ImageProducer;

public final class ImageAcquirer implements ImageProducer.Listener {
    public final FutureAdapter.Completer completer;

    public ImageAcquirer(FutureAdapter.Completer corruptedTrackIds) {
        this.completer = corruptedTrackIds;
    }

    @Override
    public final void onImageAvailable(ImageProducer reader) {
        FutureAdapter.Completer completer = this.completer;
        try {
            ImageProxy image = reader.acquireLatestImage();
            if (image != null) {
                // When the completer does not accept the image, nothing else holds it, so it is
                // closed here.
                if (!completer.set(image)) {
                    image.close();
                }
            } else {
                completer.setException(new IllegalStateException("Unable to acquire image"));
            }
        } catch (IllegalStateException e) {
            completer.setException(e);
        }
    }

}
