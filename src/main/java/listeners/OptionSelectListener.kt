/*
 * Adapts a three-wheel selection callback to one Int listener, dropping the second and third
 * positions.
 */
package listeners

/** Hands the first wheel's chosen position of an options picker to listener. */
class OptionSelectListener(val listener: (Int) -> Unit) {
    fun onOptionsSelect(first: Int, second: Int, third: Int) = listener(first)
}
