/*
 * A single shared listener with no state; setting it on a view consumes the click and does
 * nothing.
 */
package app.list

import android.view.View

/** Swallows taps on a list row's user area so they do not open the row. */
object SlideNoOpClick : View.OnClickListener {
    override fun onClick(view: View?) {}
}
