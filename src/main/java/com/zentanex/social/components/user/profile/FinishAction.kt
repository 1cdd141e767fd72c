/*
 * Back callback that finishes the given profile activity; RenderContent passes it as onBack, which
 * ProfileHeader's back button runs.
 */
package com.zentanex.social.components.user.profile

class FinishAction(val activity: UserProfileActivity) : () -> Unit {
    override fun invoke() {
        this.activity.finish()
    }
}
