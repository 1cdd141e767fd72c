/*
 * Restart block that Compose calls to redraw renderHeader for the activity it captured.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileRootRecomposer(private val activity: UserProfileActivity, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The changed argument is not read, and the captured flags are reused, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderHeader(activity, composer, changedFlags or 1)
    }
}
