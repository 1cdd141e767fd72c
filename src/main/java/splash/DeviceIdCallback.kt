/*
 * Stores the OAID with a synchronous commit, saving an empty string for null, and then gives the
 * splash the device number passed in at construction.
 */
package splash

import app.network.api.UserSession
import com.zentanex.social.common.components.BaseSplashActivity

/**
 * Receives the advertising id (OAID) that a RomAdapter reads, keeps it for the request headers and
 * gives the splash its device number.
 */
class DeviceIdCallback(private val activity: BaseSplashActivity, private val deviceNumber: String?) {
    fun onResult(oaid: String?) {
        UserSession.getInstance().prefs.edit().putString("Oaid", oaid ?: "").commit()
        activity.deviceNumber = deviceNumber
    }
}
