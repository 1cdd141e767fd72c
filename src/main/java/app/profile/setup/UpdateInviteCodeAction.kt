/*
 * Stores the text field's latest value as the view model's invite code, which InviteCodeField
 * reads to decide whether to show its hint.
 */
package app.profile.setup

import com.zentanex.social.components.profile.setup.SetupProfileActivity

class UpdateInviteCodeAction(
    private val activity: SetupProfileActivity
) : (String) -> Unit {
    override fun invoke(code: String) {
        activity.viewModel.inviteCode = code
    }
}
