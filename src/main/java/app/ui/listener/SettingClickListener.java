/*
 * Settings-screen click handler: type 0 opens FeedBackActivity through the activity's
 * openActivity, and any other type starts DeleteAccountActivity with a plain Intent.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.bat.activity.FeedBackActivity;
import com.zentanex.social.bat.activity.SettingActivity;
import com.zentanex.social.components.deleteaccount.DeleteAccountActivity;

import checks.NullChecks;

public final class SettingClickListener implements View.OnClickListener {

    public final int type;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i2) {
        this.type = i2;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        // Every nonzero type takes this branch, so only 0 reaches the feedback screen.
        if (i2 != 0) {
            int i3 = SettingActivity.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(this.activity, "this$0");
            // Started directly with startActivity rather than openActivity, and with no extras.
            this.activity.startActivity(new Intent(this.activity, DeleteAccountActivity.class));
            return;
        }
        SettingActivity settingActivity = this.activity;
        int i4 = SettingActivity.DEFAULT_FLAG;
        NullChecks.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.openActivity(FeedBackActivity.class);
    }
}
