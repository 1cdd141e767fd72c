/*
 * Composable content that wraps SetupProfileScreenContent in accompanist's ProvideWindowInsets
 * with inset animations enabled, so the setup screen for the given activity renders inside that
 * insets provider.
 */
package com.zentanex.social.components.profile.setup

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets

class SetupProfileInsetsContent(
    private val activity: SetupProfileActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ProvideWindowInsets(
            windowInsetsAnimationsEnabled = true,
            content = { SetupProfileScreenContent(activity).invoke() }
        )
    }
}
