/*
 * Opens the app's private SharedPreferences file, named after the package name with a ".prefs"
 * suffix.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper
{
    /**
     * Computed when the class loads, so AppContext.application must already be set by then.
     */
    public static final String PREFS_NAME = AppContext.application.getPackageName() + ".prefs";
    public String prefsName = PrefsHelper.PREFS_NAME;

    public final SharedPreferences getPreferences()
    {
        return AppContext.application.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
