package app.profile.setup

import app.builder.DialogBuilder
import app.callback.CameraCallback
import app.dialog.DialogPresenter
import com.zentanex.social.components.profile.setup.SetupProfileActivity

/**
 * Shows a dialog whose result is routed to a CameraCallback bound to this activity.
 */
class ShowDialogAction(private val activity: SetupProfileActivity) : () -> Unit {
    override fun invoke() {
        DialogPresenter(
            DialogBuilder(2).apply {
                // Qualified access, because inside apply a bare "activity" would refer to the
                // builder's own property.
                this.activity = this@ShowDialogAction.activity
                listener = CameraCallback(this@ShowDialogAction.activity)
            }
        ).show()
    }
}
