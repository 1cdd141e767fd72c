/*
 * Callback that launches the view model's viewWechat in the view model's coroutine scope;
 * ProfileHeader's refresh button runs it.
 */
package com.zentanex.social.components.user.profile

import app.text.CoroutineScopes
import app.user.profile.viewWechat
import kotlinx.coroutines.launch

class RefreshAction(val activity: UserProfileActivity) : () -> Unit {
    override fun invoke() {
        CoroutineScopes.scopeOf(activity.viewModel).launch { activity.viewModel.viewWechat() }
    }
}
