/*
 * Builds a dialog of option wheels. OptionsPicker lays out the wheels held by WheelOptions, and
 * the selection listeners refill the wheels that depend on others. WheelView adapts NumberPicker
 * to show a list of labels.
 */
package picker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.adapter.StringListAdapter
import options.PickerConfig

/** Up to three option wheels in a dialog; confirming reports each wheel's position to the config's selectListener. */
class OptionsPicker<T>(val config: PickerConfig) {
    /**
     * config.context must be set before construction, or the !! throws.
     */
    val wheels = WheelOptions(config.context!!)

    fun show() {
        val row = LinearLayout(config.context)
        // Width 0 with weight 1 gives the three wheels equal shares, and -2 means wrap content.
        listOf(wheels.firstWheel, wheels.secondWheel, wheels.thirdWheel).forEach { row.addView(it, LinearLayout.LayoutParams(0, -2, 1f)) }
        // Positions are read when the user confirms, and cancel just closes the dialog.
        AlertDialog.Builder(config.context).setView(row).setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                config.selectListener?.onOptionsSelect(wheels.firstWheel.currentItem, wheels.secondWheel.currentItem, wheels.thirdWheel.currentItem)
            }.show()
    }
}

/** The wheels and their items: the second wheel's lists per first position, the third's per first and second. */
class WheelOptions(context: Context) {
    val firstWheel = WheelView(context)
    val secondWheel = WheelView(context)
    val thirdWheel = WheelView(context)
    var firstItems: List<String>? = null
    var secondItems: List<List<String>>? = null
    var thirdItems: List<List<List<String>>>? = null
    /**
     * Assigning a listener also registers it for the second wheel's value changes.
     */
    var secondWheelSelectedListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.let { secondWheel.setOnItemSelectedListener(it) }
        }
}

class WheelView(context: Context) : NumberPicker(context) {
    var currentItem: Int
        get() = value
        set(item) { value = item }

    fun setAdapter(adapter: StringListAdapter) {
        // Cleared first, so the old labels are never read against the new range.
        displayedValues = null
        minValue = 0
        // Five items give a range of 0..4, and an empty list gives 0..0 with one blank label.
        maxValue = maxOf(adapter.items.size - 1, 0)
        displayedValues = adapter.items.toTypedArray().ifEmpty { arrayOf("") }
    }

    /** Option lists stop at their ends instead of wrapping round. */
    fun setIsOptions(options: Boolean) {
        wrapSelectorWheel = !options
    }

    /**
     * Reports the new value on user scrolls only, because setting currentItem in code doesn't
     * trigger it.
     */
    fun setOnItemSelectedListener(listener: (Int) -> Unit) = setOnValueChangedListener { _, _, item -> listener(item) }
}
