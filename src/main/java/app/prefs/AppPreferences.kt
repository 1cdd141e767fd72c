/*
 * Opens the app's private SharedPreferences file named by prefsName, reading the global AppContext
 * on each call.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.util2.AppContext
import support.ConstructorMarker

class AppPreferences(marker: ConstructorMarker?) {
    /**
     * A var, so a new value takes effect on the next getPreferences call and opens a different
     * file.
     */
    var prefsName = "com.example.iris.prefs";

    fun getPreferences(): SharedPreferences
    {
        val context=AppContext.context
        val sp=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return sp
    }
}
