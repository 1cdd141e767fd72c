/*
 * Restart block that Compose calls to redraw renderCallButton for the captured activity.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileScreenRecomposer(private val activity: UserProfileActivity, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * Only the captured flags are passed on, with the changed argument ignored, so 2 becomes 3.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderCallButton(activity, composer, changedFlags or 1)
    }
}
