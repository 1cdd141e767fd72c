/*
 * Click listener that opens the profile setup screen from the register activity and then finishes
 * the register activity, so back navigation does not return to it.
 */
package login;

import android.view.View;

import com.zentanex.social.activity.login.RegisterActivity;
import com.zentanex.social.components.profile.setup.SetupProfileActivity;

public class RegisterNextListener implements View.OnClickListener{
    public final RegisterActivity activity;
    public RegisterNextListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(SetupProfileActivity.class);
        activity.finish();
    }
}
