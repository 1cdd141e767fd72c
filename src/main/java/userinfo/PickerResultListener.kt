package userinfo

import android.widget.TextView
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.EditUserInfoActivity
import com.zentanex.social.utils.BottomPickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The picked birthday goes into the birthday row as yyyy-MM-dd. */
class PickerResultListener(private val activity: EditUserInfoActivity) : BottomPickerDialog.OnDateSelectedListener {
    override fun onDateSelected(millis: Long) {
        activity.findViewById<TextView>(R.id.user_birthday).text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
    }
}
