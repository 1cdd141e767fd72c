/*
 * Action that clears the wechatViewed flag and then starts a video call through
 * UserProfileActivity.
 */
package app.user.profile

import com.zentanex.social.components.user.profile.UserProfileActivity

class ProfileDismissAction(private val activity: UserProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.wechatViewed.value = false
        UserProfileActivity.startVideoCall(activity)
    }
}
