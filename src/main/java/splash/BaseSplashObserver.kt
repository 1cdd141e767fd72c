/*
 * On every value, stores it through Preferences.saveIsAudit and only then lets the splash go on
 * with handleLaunchIntent(false), so the flag is saved before launch goes ahead.
 */
package splash

import androidx.lifecycle.Observer
import com.netease.nim.demo.config.preference.Preferences
import com.zentanex.social.common.components.BaseSplashActivity

/**
 * Keeps the server's UI switch as the audit flag (2: the bat UI) and lets the splash go on.
 */
class BaseSplashObserver(private val activity: BaseSplashActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        Preferences.saveIsAudit(value)
        activity.handleLaunchIntent(false)
    }
}
