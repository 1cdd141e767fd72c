/*
 * Shows a DatePickerDialog that starts on today's date. config.context must be set, or the !!
 * throws. The chosen date keeps the current time of day, since only year, zero-based month and day
 * are set.
 */
package dialog

import android.app.DatePickerDialog
import options.PickerConfig
import java.util.Calendar

/** The date picker of a PickerConfig: the chosen day goes to its callback. */
class PopupDialog(val config: PickerConfig) {
    fun show() {
        val today = Calendar.getInstance()
        DatePickerDialog(config.context!!, { _, year, month, day ->
            config.callback?.invoke(Calendar.getInstance().apply { set(year, month, day) }.time)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }
}
