/*
 * Emits a drawable icon with 1dp of end padding, followed by a fixed label drawn through the
 * activity's renderText. Both go into whatever layout calls it; in renderHeader that is the
 * nickname Row, and only when female is true.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentanex.social.bat.R

class GenderIconContent(val activity: UserProfileActivity) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(R.drawable.icon_nv),
            contentDescription = null,
            modifier = Modifier.padding(end = 1.dp)
        )
        activity.renderText("女")
    }
}
