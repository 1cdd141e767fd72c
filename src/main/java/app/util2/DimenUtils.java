/*
 * Converts density-independent pixels to whole pixels, using the display metrics of the system
 * resources.
 */
package app.util2;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimenUtils
{
    /**
     * 显示的尺寸
     */
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static int dpToPx(float dp)
    {
        // applyDimension multiplies dp by the display density, and the cast truncates the result.
        // For example, 10 dp at density 2.75 gives 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static int dpToPxInt(int dp)
    {
        return (int) dpToPx((float) dp);
    }
}
