/*
 * Acts on the consent answer: true moves the splash on to the phone permission check, and false
 * does nothing here.
 */
package privacy

import com.zentanex.social.common.components.BaseSplashActivity
import popup.PopupCallback

/**
 * Answer of the consent dialog: once agreed, the splash goes on to the phone permission.
 */
class PrivacyCallback(private val activity: BaseSplashActivity) : PopupCallback<Boolean> {
    override fun accept(agreed: Boolean) {
        if (agreed) activity.checkPhonePermission()
    }
}
