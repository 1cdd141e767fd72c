/*
 * Reads the install channel from the app's own manifest meta-data; a missing meta-data bundle and
 * a missing key both yield an empty string.
 */
package app.util

import android.content.pm.PackageManager
import app.util2.AppContext

object ChannelUtils {
    /**
     * The install channel, from the manifest's UMENG_CHANNEL meta-data.
     */
    @JvmStatic
    fun getChannel(): String {
        val app = AppContext.application
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""
    }
}
