/*
 * Offers one static helper for sizing against framework dimension resources looked up by name.
 */
package app.dimen;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtils {

    // Reads a framework dimen and rescales it from the system density to the context's density.
    public static int getScaledDimen(Context context, String dimen) {
        try {
            final int id = context.getResources().getIdentifier(dimen, "dimen", "android");
            // Zero is returned for an unknown name, where the id is 0, or on a NotFoundException.
            // Example: 72 px at a context density of 3.0 with a system density of 2.0 gives
            // round(72 * 2.0 / 3.0) = 48.
            if (id > 0) {
                final float deviceDensity = Resources.getSystem().getDisplayMetrics().density;
                final float currentDensity = context.getResources().getDisplayMetrics().density;
                final int dimenPx = context.getResources().getDimensionPixelSize(id);
                return Math.round(dimenPx * deviceDensity / currentDensity);
            }
        } catch (Resources.NotFoundException e) {
            return 0;
        }
        return 0;
    }

}
