/*
 * A callback for a bitmap load, told either the bitmap or the error.
 */
package imageloader;

import android.graphics.Bitmap;

public interface ImageTarget {
    void onLoaded(Bitmap bitmap);

    void onFailed(Throwable throwable);
}
