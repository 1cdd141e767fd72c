/*
 * A debug check that reads the application's FLAG_DEBUGGABLE bit each time it is called.
 */
package flags

import android.content.pm.ApplicationInfo
import app.util2.AppContext

object BuildFlags {
    /** True in a debuggable build. */
    fun isEnabled(): Boolean = AppContext.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
