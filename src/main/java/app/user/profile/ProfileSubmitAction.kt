/*
 * Click action that unlocks the contact only once an IM account id is present, and otherwise shows
 * a loading string.
 */
package app.user.profile

import app.toast.AppUtils2
import com.zentanex.social.bat.R
import com.zentanex.social.components.user.profile.UserProfileActivity
import kotlinx.coroutines.launch
import app.text.CoroutineScopes

class ProfileSubmitAction(private val activity: UserProfileActivity) : () -> Unit {
    override fun invoke() {
        // With no account id yet, the method posts the loading message and returns before
        // wechatViewed is touched or any coroutine starts.
        if (activity.viewModel.imAccountId.isEmpty()) {
            AppUtils2.postOnMainLooper(R.string.base_loading)
            return
        }
        // The flag is cleared before the launch, so it is already false while unlockWechat runs.
        activity.viewModel.wechatViewed.value = false
        val viewModel = activity.viewModel
        CoroutineScopes.scopeOf(viewModel).launch {
            viewModel.unlockWechat(false)
        }
    }
}
