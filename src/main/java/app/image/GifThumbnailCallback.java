/*
 * ImageTarget that puts a loaded GIF thumbnail bitmap into one ImageView and logs a failure
 * message when loading fails.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.logging.Logger2;
import imageload.ImageTarget;

public class GifThumbnailCallback implements ImageTarget {

    public GifThumbnailCallback(ImageEngine2 engine2, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap resource) {
        imageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Throwable e) {
        // A failure reported with a null throwable is dropped without logging.
        if (e != null) {
            Logger2.error("ImageEngineImpl loadGifThumbnail is error", e.getMessage());
        }
    }

    public final ImageView imageView;
}
