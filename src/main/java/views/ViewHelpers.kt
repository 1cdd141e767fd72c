/*
 * Finds the Activity behind a view by unwrapping its context.
 */
package views

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

object ViewHelpers {

    /**
     * The activity that shows the view, or null when the view's context belongs to no activity.
     */
    fun findHost(view: View): Activity? {
        var context = view.context
        // Follows baseContext through the wrappers; a context that is not a ContextWrapper ends
        // the walk with null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
