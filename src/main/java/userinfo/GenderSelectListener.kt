/*
 * Writes the chosen wheel item into the gender row through toString; the position is not used, so
 * the row shows whatever object the wheel holds.
 */
package userinfo

import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.EditUserInfoActivity

/** The gender wheel's choice goes into the gender row. */
class GenderSelectListener(private val activity: EditUserInfoActivity) : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        activity.findViewById<TextView>(R.id.user_gender).text = data.toString()
    }
}
