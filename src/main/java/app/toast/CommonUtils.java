/*
 * Pixel helpers: the width comes from the system display metrics, and dp sizes are converted by
 * app.util.CommonUtils.dpToPx.
 */
package app.toast;

import android.content.res.Resources;

/** The screen's width and dp sizes in pixels, for the list screens' cards and tiles. */
public final class CommonUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp(int dp) {
        return app.util.CommonUtils.dpToPx(dp);
    }
}
