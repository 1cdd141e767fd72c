/*
 * loadResource sets the drawable directly on the view, synchronously, on the caller's thread.
 */
package app.adapter

import android.content.Context
import android.widget.ImageView

object ImageLoader {
    fun loadResource(context: Context, resId: Int, view: ImageView) {
        view.setImageResource(resId)
    }
}
