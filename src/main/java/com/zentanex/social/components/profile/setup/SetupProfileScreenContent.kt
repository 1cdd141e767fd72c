/*
 * Composable content that forwards to the companion SetupScreen, passing the activity it was built
 * with.
 */
package com.zentanex.social.components.profile.setup

import androidx.compose.runtime.Composable

class SetupProfileScreenContent(
    private val activity: SetupProfileActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetupProfileActivity.SetupScreen(activity)
    }
}
