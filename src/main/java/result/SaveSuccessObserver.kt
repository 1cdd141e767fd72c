/*
 * Closes the activity when true arrives; false leaves the editor open.
 */
package result

import android.app.Activity
import androidx.lifecycle.Observer

/** Closes the editor once its changes are saved. */
class SaveSuccessObserver(val activity: Activity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.finish()
    }
}
