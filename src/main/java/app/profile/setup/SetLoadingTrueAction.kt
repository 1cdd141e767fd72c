/*
 * Sets the view model's agreed flag to true and does not touch loading.
 */
package app.profile.setup

import com.zentanex.social.components.profile.setup.SetupProfileActivity

class SetLoadingTrueAction(
    private val activity: SetupProfileActivity
) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        vm.agreed = true
    }
}
