/*
 * Second click handler for the edit-profile screen. Type 0 sets the gender_picker's visibility,
 * and any other type opens a BottomPickerDialog whose result goes to a PickerResultListener bound
 * to the activity.
 */
package app.ui.listener;

import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.EditUserInfoActivity;
import com.zentanex.social.utils.BottomPickerDialog;

import checks.NullChecks;
import userinfo.PickerResultListener;

public final class GenderPickerClickListener implements View.OnClickListener {

    public final int type;
    public final EditUserInfoActivity activity;

    public GenderPickerClickListener(EditUserInfoActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i2 = EditUserInfoActivity.DEFAULT_CODE;
                // Pairs with the picker branch of EditUserInfoClickListener, which sets visibility
                // 0; this branch sets 8 on the same view.
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                ((WheelPicker) this.activity.findViewById(R.id.gender_picker)).setVisibility(8);
                return;
            default:
                EditUserInfoActivity editUserInfoActivity = this.activity;
                int i3 = EditUserInfoActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(editUserInfoActivity, "this$0");
                String tag = BottomPickerDialog.TAG;
                PickerResultListener resultListener = new PickerResultListener(editUserInfoActivity);
                // The dialog's fields are assigned after construction, so the values below are
                // what it holds when show runs.
                BottomPickerDialog pickerDialog = new BottomPickerDialog(editUserInfoActivity, null);
                pickerDialog.context = editUserInfoActivity;
                pickerDialog.contentView = null;
                // Gravity.BOTTOM
                pickerDialog.gravity = 80;
                pickerDialog.cancelable = true;
                // The user can cancel it, including by touching outside, and no content view is
                // passed.
                pickerDialog.canceledOnTouchOutside = true;
                pickerDialog.horizontalMargin = 0.0F;
                pickerDialog.xOffset = 0;
                pickerDialog.verticalMargin = 0.0F;
                pickerDialog.yOffset = 0;
                // Full width, with zero margins and offsets.
                pickerDialog.matchWidth = true;
                pickerDialog.listener = resultListener;
                pickerDialog.show();
                return;
        }
    }
}
