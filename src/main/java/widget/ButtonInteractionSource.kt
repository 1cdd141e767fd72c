package widget

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source a button keeps across recompositions for its pressed state. */
class ButtonInteractionSource : MutableInteractionSource by MutableInteractionSource()
