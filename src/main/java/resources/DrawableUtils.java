/*
 * Passes the call to AppCompatResources.getDrawable, which also inflates vector drawables on older
 * Android versions and may return null.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resolves the drawables that binding expressions name, as generated bindings do.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
