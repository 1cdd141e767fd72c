/*
 * Composable wrapper that shows its fixed text through the activity's renderText.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.runtime.Composable

class NameLabelContent(
    val activity: UserProfileActivity,
    val text: String
) {
    @Composable
    operator fun invoke() {
        activity.renderText(text)
    }
}
