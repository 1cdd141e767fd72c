/*
 * Refills the third wheel from thirdItems[first position][index] and resets it to its first entry.
 * With no third lists, nothing changes.
 */
package picker

import app.adapter.StringListAdapter

/** The third wheel follows the second, within the first wheel's position. */
class SecondWheelSelectedListener(val wheels: WheelOptions) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val items = wheels.thirdItems ?: return
        wheels.thirdWheel.setAdapter(StringListAdapter(items[wheels.firstWheel.currentItem][index]))
        wheels.thirdWheel.currentItem = 0
    }
}
