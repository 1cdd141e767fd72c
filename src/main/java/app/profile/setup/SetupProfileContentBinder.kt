/*
 * Adapts the activity into a composable lambda that renders SetupScreen for it, for use wherever a
 * @Composable () -> Unit is expected.
 */
package app.profile.setup

import androidx.compose.runtime.Composable
import com.zentanex.social.components.profile.setup.SetupProfileActivity
import com.zentanex.social.components.profile.setup.SetupProfileActivity.Companion.SetupScreen

class SetupProfileContentBinder(private val activity: SetupProfileActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetupScreen(activity)
    }
}
