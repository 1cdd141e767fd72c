/*
 * Extends the ViewTarget contract with an onClear callback.
 */
package app.viewtarget

import android.view.View

interface ClearableViewTarget<T : View?> : ViewTarget<T> {
    fun onClear()
}
