/*
 * Adds a conditional step to a Modifier chain and returns the receiver unchanged when the
 * condition is false.
 */
package modifiers

import androidx.compose.ui.Modifier

fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
