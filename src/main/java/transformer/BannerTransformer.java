/*
 * Fades ViewPager pages by their distance from the centre position.
 */
package transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Fades banner pages in and out as they slide. */
public class BannerTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0 gives alpha 1, 0.5 gives 0.5, and ±1 or further gives 0.
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
