/*
 * Restart block that redraws renderContentBlock with the captured activity and the nested
 * composable content.
 */
package app.user.profile

import androidx.compose.runtime.Composer
import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileSlotRecomposer(private val activity: UserProfileActivity, private val content: (Composer, Int) -> Unit, private val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The same content lambda is passed again on each restart. The captured flags gain bit 0, so 8
     * becomes 9.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set
        UserProfileActivity.renderContentBlock(activity, content, composer, changedFlags or 1)
    }
}
