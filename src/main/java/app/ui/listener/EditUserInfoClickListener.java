/*
 * Click handler for the edit-profile screen whose type, fixed at construction, selects the action.
 * Type 0 opens SetNameOrSignActivity through the activity's openActivity, and any other type sets
 * up the gender_picker WheelPicker on the activity. The picker is looked up by id on every call,
 * so the activity's layout must contain it.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.EditUserInfoActivity;
import com.zentanex.social.bat.activity.SetNameOrSignActivity;

import java.util.Objects;

import checks.NullChecks;
import userinfo.GenderSelectListener;

public final class EditUserInfoClickListener implements View.OnClickListener {

    /**
     * Only 0 is special; every other value runs the picker branch.
     */
    public final int type;
    public final EditUserInfoActivity activity;

    public EditUserInfoClickListener(EditUserInfoActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i2 = EditUserInfoActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.openActivity(SetNameOrSignActivity.class);
                return;
            // Running this branch again repeats the same setup on the same picker, setting its
            // data and listener anew.
            default:
                EditUserInfoActivity editUserInfoActivity = this.activity;
                int i3 = EditUserInfoActivity.DEFAULT_CODE;
                // The picker branch sets visibility, indicator color and cyclic mode first, then
                // the remaining setup below.
                NullChecks.checkNotNullParameter(editUserInfoActivity, "this$0");
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setVisibility(0);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setIndicatorColor(Color.parseColor("#000000"));
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setCyclic(false);
                // requireNonNull throws NullPointerException if the picker is absent. After it,
                // the indicator is turned on with a color that replaces the one set above, size 3
                // and no curtain, the wheel is drawn curved and atmospheric, and genderOptions
                // becomes its data with a GenderSelectListener for the activity receiving
                // selections.
                Objects.requireNonNull((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker));
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setIndicator(true);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setIndicatorColor(-15584170);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setIndicatorSize(3);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setCurtain(false);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setCurtainColor(-8947849);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setAtmospheric(true);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setCurved(true);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setItemAlign(0);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setData(editUserInfoActivity.genderOptions);
                ((WheelPicker) editUserInfoActivity.findViewById(R.id.gender_picker)).setOnItemSelectedListener(new GenderSelectListener(editUserInfoActivity));
                return;
        }
    }
}
