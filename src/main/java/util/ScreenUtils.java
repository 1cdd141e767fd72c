/*
 * Converts dp to pixels by the system display density and rounds; 10dp at 2.75 gives 28.
 */
package util;

import android.content.res.Resources;

public final class ScreenUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
