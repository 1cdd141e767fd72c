/*
 * Given the picked date, stores the whole-year age and the date as yyyy-MM-dd text in the editor's
 * view model, setting age before birthday.
 */
package camera

import com.zentanex.social.components.profile.EditProfileActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Takes the birthday picked for the profile editor, and the age it gives today. */
class CameraPopup(val activity: EditProfileActivity) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val birth = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // Month*100+day orders dates within a year. A birth on day 15 of Calendar month 5, checked
        // on day 14, gives 514 < 515, so the year gap drops by one.
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
        activity.viewModel.age = age
        activity.viewModel.birthday.setValue(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date))
    }
}
