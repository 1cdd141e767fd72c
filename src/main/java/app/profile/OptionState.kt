package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * A profile field chosen from options, or a number with its unit: its value (0 is not set),
 * whether it is set, and the text the form shows (未填写 until it is set).
 */
class OptionState {
    val hasValue = ObservableBoolean()
    var value = 0
    val displayText = ObservableField<String>("未填写")

    /**
     * Returns null while not set, so an empty field is never sent as a value.
     */
    fun getValueOrNull() = if (hasValue.get()) value.toString() else null
}
