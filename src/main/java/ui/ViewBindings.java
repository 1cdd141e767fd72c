/*
 * Static helpers that apply values to plain views; each changes a single aspect and leaves the
 * rest alone, and several treat 0 or null as keeping what is already there.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * The app's binding adapters for plain views: visibility, size, icon, background and card style.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Shows the view for true and hides it (GONE) for false or null.
     */
    public static void setVisible(View view, Boolean visible) {
        // Boolean.TRUE.equals avoids unboxing, so a null never throws here.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void setSize(View view, int width, int height) {
        // Edits the view's current layout params in place, in raw pixels or the MATCH_PARENT and
        // WRAP_CONTENT constants; setting them again requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * A drawable wins over a resource id; a resource id of 0 leaves the image as it is.
     */
    public static void bindIcon(ImageView view, Drawable drawable, int resId) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /**
     * Paints a colour, with rounded corners when a radius is given; a colour of 0 leaves the
     * background as it is.
     */
    public static void setBackgroundColor(View view, int color, Float radius) {
        if (color == 0) {
            return;
        }
        // A new drawable replaces the whole previous background on each call.
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        if (radius != null) {
            // The radius is in pixels: with 8f all four corners round by 8 px, and null keeps
            // square corners.
            background.setCornerRadius(radius);
        }
        view.setBackground(background);
    }

    /**
     * Sets the card's background colour when one is given and its corner radius when above 0.
     */
    public static void setCardStyle(CardView view, Integer backgroundColor, int radius) {
        if (backgroundColor != null) {
            view.setCardBackgroundColor(backgroundColor);
        }
        if (radius > 0) {
            // The int radius is taken as pixels.
            view.setRadius(radius);
        }
    }
}
