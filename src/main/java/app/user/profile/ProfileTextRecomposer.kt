/*
 * Restart block that redraws renderText with the activity and text it captured.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileTextRecomposer(private val activity: UserProfileActivity, private val text: String, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The text stays fixed at capture time, and only the captured flags with bit 0 set are passed,
     * so 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderText(activity, text, composer, changedFlags or 1)
    }
}
