/*
 * Composable bridge that renders the activity's RenderContent; InsetsProviderContent wraps it.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.runtime.Composable

class ProfileContent(val activity: UserProfileActivity) {
    @Composable
    operator fun invoke() {
        activity.RenderContent()
    }
}
