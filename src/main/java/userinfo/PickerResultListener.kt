/*
 * Converts a picked date in epoch milliseconds into whole years of age, using Calendar in the
 * default time zone.
 */
package userinfo

import android.widget.TextView
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.EditUserInfoActivity
import com.zentanex.social.utils.BottomPickerDialog
import java.util.Calendar

/** The picked birthday goes into the birthday row as the age in years, which the save sends as "age". */
class PickerResultListener(private val activity: EditUserInfoActivity) : BottomPickerDialog.OnDateSelectedListener {
    override fun onDateSelected(millis: Long) {
        val born = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        // Month times 100 plus day orders dates within a year, since a day never exceeds 31; with
        // a birth key of 515 and a current key of 514, the birthday is still ahead, so one year is
        // taken off.
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) age--
        activity.findViewById<TextView>(R.id.user_birthday).text = age.toString()
    }
}
