/*
 * A single shared function object that appends a 1dp light-gray border with 12dp rounded corners
 * to the given modifier, after any modifiers already in the chain.
 */
package com.zentanex.social.components.user.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object IconBarBuilder : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.border(1.dp, Color.LightGray, RoundedCornerShape(12.dp))
    }
}
