/*
 * Callbacks for one drawable load: it starts with a placeholder, then either fails with an error
 * drawable or delivers its resource.
 */
package app.viewtarget

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onResourceReady(resource: Drawable?)
}
