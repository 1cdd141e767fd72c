/*
 * Holds the selected tags with observable flags for binding. Unlike DescriptionState, nothing here
 * keeps hasValue or displayText in step with tags, so any code that changes the list must update
 * both.
 */
package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ProfileTagsState {
    val hasValue = ObservableBoolean()
    var tags: MutableList<String> = mutableListOf()
    val displayText = ObservableField<String>("未填写")
}
