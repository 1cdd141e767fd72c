/*
 * Settings-screen click handler: type 0 opens a fixed web page through
 * LoadingDialogUtil.openWebPage, passing a page label and an address, and any other type opens
 * AboutUsActivity.
 */
package app.ui.listener;

import android.view.View;

import com.zentanex.social.bat.activity.AboutUsActivity;
import com.zentanex.social.bat.activity.SettingActivity;

import checks.NullChecks;
import app.util2.LoadingDialogUtil;

public final class SettingLinkClickListener implements View.OnClickListener {

    public final int type;
    public final SettingActivity activity;

    public SettingLinkClickListener(SettingActivity settingActivity, int i2) {
        this.type = i2;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        // Only 0 opens the web page; all other values go to AboutUsActivity.
        if (i2 != 0) {
            int i3 = SettingActivity.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(this.activity, "this$0");
            this.activity.openActivity(AboutUsActivity.class);
            return;
        }
        SettingActivity settingActivity = this.activity;
        int i4 = SettingActivity.DEFAULT_FLAG;
        NullChecks.checkNotNullParameter(settingActivity, "this$0");
        // Both strings are passed exactly as given, so changing the page means editing them here.
        LoadingDialogUtil.openWebPage(settingActivity, "用户协议", "https://legal.example/yhjy_register.php?name=DemoChat&name2=ExampleCorp");
    }
}
