/*
 * Asks the view model for a new random nickname, ignoring the tap when DoubleUtils reports a fast
 * repeat click.
 */
package app.profile.setup

import com.luck.picture.lib.tools.DoubleUtils
import com.zentanex.social.components.profile.setup.SetupProfileActivity

class SafeClickAction(private val activity: SetupProfileActivity) : () -> Unit {
    override fun invoke() {
        // Dropping repeats keeps rapid taps from starting several nickname requests.
        if (DoubleUtils.isFastDoubleClick()) return
        val viewModel = activity.viewModel
        viewModel.changeNickname()
    }
}
