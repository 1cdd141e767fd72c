/*
 * A callback pair for an image load: either the bitmap or the failure.
 */
package imageload;

import android.graphics.Bitmap;

public interface ImageTarget {
    void onBitmapLoaded(Bitmap resource);

    void onLoadFailed(Throwable e);
}
