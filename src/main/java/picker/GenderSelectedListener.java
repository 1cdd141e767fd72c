/*
 * Keeps the chosen gender in the activity's field and in its label.
 */
package picker;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zentanex.social.components.profile.edit.GenderActivity;

/** The gender wheel's choice goes into the gender editor's text, which save returns. */
public class GenderSelectedListener implements WheelPicker.OnItemSelectedListener {
    private final GenderActivity activity;

    public GenderSelectedListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // String.valueOf turns null data into "null".
        activity.gender = String.valueOf(data);
        // The label shows exactly the stored string.
        activity.genderText.setText(activity.gender);
    }
}
