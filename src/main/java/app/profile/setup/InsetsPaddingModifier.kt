/*
 * Pads a modifier by the keyboard and navigation bar insets on the start, end and bottom edges,
 * and leaves the top unpadded.
 */
package app.profile.setup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets

object InsetsPaddingModifier {
    /**
     * composed moves the insets lookup into composition, where LocalWindowInsets can be read for
     * the element that uses the modifier.
     */
    operator fun invoke(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.composed {
        val imeTypeInsets = LocalWindowInsets.current.ime
        val navBar = LocalWindowInsets.current.navigationBars
        // Keyed on both inset types, so the combined type is rebuilt only when one of them
        // changes, not on every recomposition.
        val windowInsetsTypeOf = remember(imeTypeInsets, navBar) {
            com.google.accompanist.insets.derivedWindowInsetsTypeOf(imeTypeInsets, navBar)
        }
        padding(
            com.google.accompanist.insets.rememberInsetsPaddingValues(
                windowInsetsTypeOf,
                applyStart = true,
                applyEnd = true,
                applyBottom = true
            )
        )
    }
}
