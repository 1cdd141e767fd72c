/*
 * ImageTarget that puts a loaded thumbnail bitmap into one ImageView and logs a failure message
 * when loading fails.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.logging.Logger2;
import imageload.ImageTarget;

/**
 * <pre>
 * <code>for load thumbnail picture</code>
 * </pre>
 */
public class ThumbnailImageCallback implements ImageTarget {

   public ThumbnailImageCallback(final ImageEngine2 engine2, ImageView thumbImageView) {
        this.imageView = thumbImageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap resource) {
        imageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Throwable e) {
        // A failure reported with a null throwable is dropped without logging.
        if (e != null) {
            Logger2.error("ImageEngineImpl loadThumbnail is error", e.getMessage());
        }
    }

    public final ImageView imageView;
}
