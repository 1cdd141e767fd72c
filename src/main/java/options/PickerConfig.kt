/*
 * Carries a picker's settings. The fields start null and are set one by one before use.
 */
package options

import android.content.Context
import android.view.ViewGroup
import listeners.OptionSelectListener
import java.util.Date

/** What a picker shows (1: option wheels, 2: a date), where, and whom it tells. */
class PickerConfig(val type: Int) {
    /**
     * OptionsPicker needs this set before it is built.
     */
    @JvmField
    var context: Context? = null
    /**
     * Told the wheel positions when OptionsPicker is confirmed.
     */
    @JvmField
    var selectListener: OptionSelectListener? = null
    @JvmField
    var decorView: ViewGroup? = null
    @JvmField
    var callback: ((Date) -> Unit)? = null
}
