/*
 * The layout is set in init, so setText works right after construction, but only for an id in that
 * layout whose view is a TextView.
 */
package app.adapter

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/** A dialog showing one layout whose text views are filled by id. */
class CustomDialog(context: Context, layoutId: Int) : Dialog(context) {
    init {
        setContentView(layoutId)
    }

    fun setText(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }
}
