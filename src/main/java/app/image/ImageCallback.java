/*
 * ImageTarget that puts a loaded bitmap into one ImageView and logs a failure message when loading
 * fails.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.logging.Logger2;
import imageload.ImageTarget;

public class ImageCallback implements ImageTarget {

    public ImageCallback(ImageEngine2 imageEngine2, ImageView imageView) {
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
            Logger2.error("ImageEngineImpl loadImage is error", e.getMessage());
        }
    }

    public final ImageView imageView;
}
