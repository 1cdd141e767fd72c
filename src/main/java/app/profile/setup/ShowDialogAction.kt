package app.profile.setup

import app.callback.CameraCallback
import dialog.PopupDialog
import options.PickerConfig
import com.zentanex.social.components.profile.setup.SetupProfileActivity

/**
 * Shows the birth date picker; the chosen day goes to a CameraCallback bound to this activity.
 */
class ShowDialogAction(private val activity: SetupProfileActivity) : () -> Unit {
    override fun invoke() {
        PopupDialog(
            PickerConfig(2).apply {
                context = activity
                callback = CameraCallback(activity)
            }
        ).show()
    }
}
