/*
 * Refills the second wheel each time the first wheel moves.
 */
package picker

import app.adapter.StringListAdapter

/** The second wheel follows the first: it shows the list for the chosen position, from its start. */
class FirstWheelSelectedListener(val wheels: WheelOptions) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Without second lists, nothing changes.
        val items = wheels.secondItems ?: return
        wheels.secondWheel.setAdapter(StringListAdapter(items[index]))
        wheels.secondWheel.currentItem = 0
        // Setting currentItem does not fire the value listener, so the second wheel's listener is
        // called by hand to refresh the third wheel.
        wheels.secondWheelSelectedListener?.invoke(0)
    }
}
