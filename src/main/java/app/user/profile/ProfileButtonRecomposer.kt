/*
 * Restart block that Compose calls to redraw renderGradientButton with the activity and callback
 * it captured.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileButtonRecomposer(private val activity: UserProfileActivity, private val callback: (Boolean) -> Unit, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is ignored and the captured flags are reused instead, so flags
     * 6 become 7 and flags 7 stay 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderGradientButton(activity, callback, composer, changedFlags or 1)
    }
}
