/*
 * hasValue, not value, decides whether the field counts as filled; displayText starts with the
 * not-filled placeholder.
 */
package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** A profile field chosen from a list: its stored code (0 = not filled) and the text the row shows. */
class OptionState {
    val hasValue = ObservableBoolean()
    var value = 0
    val displayText = ObservableField<String>("未填写")

    /** Null when not filled, so the update leaves the field alone. */
    fun getValueOrNull() = if (hasValue.get()) value.toString() else null
}
