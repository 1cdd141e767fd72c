/*
 * Restart block that redraws renderTag with the activity and text it captured.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileStringRecomposer(private val activity: UserProfileActivity, private val text: String, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The text stays fixed at capture time, and the changed argument is ignored, so flags 2 become
     * 3.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderTag(activity, text, composer, changedFlags or 1)
    }
}
