/*
 * Sets the window status bar color from a color resource id.
 */
package app.util2;

import android.app.Activity;

public class StatusBarUtil
{
    public static void setStatusBarColor(Activity activity, int colorRes)
    {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }
}
