/*
 * Holds one free-text profile value with observable state for data binding. Assigning text
 * recomputes whether the value is non-blank and what to display, falling back to a placeholder
 * label when it is blank.
 */
package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class DescriptionState {
    private val hasValue = ObservableBoolean()
    var text: String = ""
        set(newText) {
            // The flag is set before the display text so that the display choice below reads the
            // new state, not the old one.
            hasValue.set(newText.isNotBlank())
            val newDisplay = if (hasValue.get()) newText else "未填写"
            displayText.set(newDisplay)
            field = newText
        }
    private val displayText = ObservableField<String>("未填写")
    fun setValue(value: String) {
        text = value
    }

    /**
     * Whitespace-only text counts as empty, so this returns null for "  " and the text for "abc".
     */
    fun getValueOrNull() = if (hasValue.get()) text else null
    fun getHasValue() = hasValue
    fun getDisplayText() = displayText
}
