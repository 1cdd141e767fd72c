/*
 * Reads the app's own package info with no extra flags, only to take its version name.
 */
package util

import android.content.Context

object VersionUtils {
    /** The app's version name from its manifest, "" when it has none. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
