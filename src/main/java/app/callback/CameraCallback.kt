/*
 * Formats with Locale.US, so digits stay Western under any device locale. The device's default
 * time zone is used, and the resulting string is stored on the setup view model.
 */
package app.callback

import com.zentanex.social.components.profile.setup.SetupProfileActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Takes the birth date picked on the sign-up setup screen. */
class CameraCallback(val activity: SetupProfileActivity) : (Date) -> Unit {
    override fun invoke(date: Date) {
        activity.viewModel.birthDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }
}
