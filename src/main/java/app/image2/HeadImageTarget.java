/*
 * Image-load target that sets a loaded bitmap on a head image view only if the view's tag still
 * equals the tag captured when the request was made; failures are ignored.
 */
package app.image2;

import android.graphics.Bitmap;

import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.HeadImageView;

import imageloader.ImageTarget;

public class HeadImageTarget implements ImageTarget {
    public final HeadImageView view;
    public final Object tag;

    public HeadImageTarget(HeadImageView view, Object tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // The tag check stops a late load from overwriting a view that has since been bound to a
        // different image.
        if (view.getTag() != null && view.getTag().equals(this.tag)) {
            //将bitmap设置到ImageView
            view.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {

    }
}
