/*
 * Adds to the drawable callbacks a view, which getView may return as null.
 */
package app.viewtarget

import android.view.View

interface ViewTarget<T : View?> : DrawableTarget {
    fun getView(): T?
}
