package com.zentanex.social.components.user.profile

class RefreshAction(val activity: UserProfileActivity) : () -> Unit {
    /**
     * Wired as the header's refresh handler, though it calls viewWechat.
     */
    override fun invoke() {
        this.activity.viewModel.viewWechat()
    }
}
