/*
 * Settings-screen click handler with three outcomes by type. 0 opens BlockActivity, 1 opens a
 * fixed web page through LoadingDialogUtil.openWebPage, and any other value clears the stored
 * login token, starts LoginActivity and finishes the settings screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.bat.activity.BlockActivity;
import com.zentanex.social.bat.activity.LoginActivity;
import com.zentanex.social.bat.activity.SettingActivity;

import app.network.api.UserSession;
import checks.NullChecks;
import app.util2.LoadingDialogUtil;

public final class SettingLogoutListener implements View.OnClickListener {

    public final int type;
    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity settingActivity, int i2) {
        this.type = i2;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        if (i2 != 0) {
            if (i2 != 1) {
                int i3 = SettingActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // Sets the token to an empty string rather than removing it, before the login
                // screen is started.
                UserSession.getInstance().setLoginToken("");
                Intent intent = new Intent();
                intent.setClass(this.activity, LoginActivity.class);
                // A fixed flag value is added before starting, and finish() then closes the
                // settings screen.
                intent.addFlags(268468224);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            // Reached only for type 1; every value other than 0 and 1 took the branch above.
            SettingActivity settingActivity = this.activity;
            int i4 = SettingActivity.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(settingActivity, "this$0");
            LoadingDialogUtil.openWebPage(settingActivity, "隐私政策", "https://legal.example/yhjy_privacy.php?name=DemoChat&name2=ExampleCorp");
            return;
        }
        SettingActivity settingActivity2 = this.activity;
        int i5 = SettingActivity.DEFAULT_FLAG;
        NullChecks.checkNotNullParameter(settingActivity2, "this$0");
        settingActivity2.openActivity(BlockActivity.class);
    }
}
