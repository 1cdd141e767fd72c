/*
 * All three loadImage overloads funnel into the Drawable one: the resource overload resolves the
 * placeholder id, and the single-size overload passes the same size for both sides. The Drawable
 * overload builds one Glide request, applies size and shape to it, then loads the result into the
 * view.
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Binding adapters that load an image URL into an ImageView with Glide. A placeholder shows while
 * loading and stands in for a missing or failed image; a width or height above 0 sizes the request;
 * circleCrop crops to a circle, and a radius above 0 rounds the corners.
 */
public final class ImageBindings {
    /**
     * The private constructor means the class holds only static adapters and is never
     * instantiated.
     */
    private ImageBindings() {
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, int width, int height,
                                 boolean circleCrop, int radius) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url)
                .placeholder(placeholder).error(placeholder).fallback(placeholder);
        if (width > 0 || height > 0) {
            // A single positive side fills in for the other, so width 200 with height 0 gives a
            // 200x200 request; when both are above 0, each keeps its own value.
            request = request.override(width > 0 ? width : height, height > 0 ? height : width);
        }
        // circleCrop takes priority over radius: when both are set, only the circle is applied.
        if (circleCrop) {
            request = request.transform(new CircleCrop());
        } else if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(view);
    }

    public static void loadImage(ImageView view, String url, int placeholderRes, int width, int height,
                                 boolean circleCrop, int radius) {
        // A resource id of 0 means no placeholder, which leaves all three slots null.
        Drawable placeholder = placeholderRes == 0 ? null : AppCompatResources.getDrawable(view.getContext(), placeholderRes);
        loadImage(view, url, placeholder, width, height, circleCrop, radius);
    }

    public static void loadImage(ImageView view, String url, int placeholderRes, int size, boolean circleCrop, int radius) {
        loadImage(view, url, placeholderRes, size, size, circleCrop, radius);
    }
}
