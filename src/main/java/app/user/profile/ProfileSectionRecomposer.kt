/*
 * Restart block that Compose calls to redraw renderEditButton with the captured activity and
 * callback.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileSectionRecomposer(private val activity: UserProfileActivity, private val callback: (Boolean) -> Unit, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The changed argument goes unused, and the captured flags get bit 0 added, so 0 becomes 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderEditButton(activity, callback, composer, changedFlags or 1)
    }
}
