/*
 * Wraps a Compose modifier so it gains a 1 dp border in the given color and shape, as a reusable
 * function object.
 */
package app.profile.setup

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class ColorBackgroundModifier(
    private val color: Color,
    private val shape: Shape
) : (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier {
    override fun invoke(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
        // Keeps whatever the incoming modifier already holds and adds the border after it.
        return modifier.border(1.dp, color, shape)
    }
}
