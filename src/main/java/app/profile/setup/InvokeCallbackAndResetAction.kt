/*
 * Confirms through the given callback with true, then sets the view model's agreed flag to false.
 */
package app.profile.setup

import com.zentanex.social.components.profile.setup.SetupProfileActivity

class InvokeCallbackAndResetAction(
    private val onConfirm: (Boolean) -> Unit,
    private val activity: SetupProfileActivity
) : () -> Unit {
    override fun invoke() {
        onConfirm(true)
        val vm = activity.viewModel
        vm.agreed = false
    }
}
