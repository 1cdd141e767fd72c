package splash

import androidx.lifecycle.Observer
import com.netease.nim.demo.config.preference.Preferences
import com.zentanex.social.common.components.BaseSplashActivity

/**
 * Keeps the server's UI switch (1: the audit UI) and lets the splash go on.
 */
class BaseSplashObserver(private val activity: BaseSplashActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        Preferences.saveIsAudit(value)
        activity.handleLaunchIntent(false)
    }
}
