/*
 * Root of the activity's Compose content: it wraps ProfileContent in ProvideWindowInsets so
 * composables below it can read window insets.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets

class InsetsProviderContent(val activity: UserProfileActivity) {
    @Composable
    operator fun invoke() {
        ProvideWindowInsets {
            ProfileContent(activity)()
        }
    }
}
