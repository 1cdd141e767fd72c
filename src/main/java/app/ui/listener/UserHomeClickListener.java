/*
 * User-home click handler: type 0 finishes the activity, and any other type opens a one-to-one
 * chat through NimUIKit.startP2PSession.
 */
package app.ui.listener;

import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.zentanex.social.bat.activity.UserHomePageActivity;

import checks.NullChecks;

public final class UserHomeClickListener implements View.OnClickListener {

    public final int type;
    public final UserHomePageActivity activity;

    public UserHomeClickListener(UserHomePageActivity userHomePageActivity, int i2) {
        this.type = i2;
        this.activity = userHomePageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                UserHomePageActivity userHomePageActivity = this.activity;
                int i3 = UserHomePageActivity.defaultFlag;
                NullChecks.checkNotNullParameter(userHomePageActivity, "this$0");
                userHomePageActivity.finish();
                return;
            default:
                UserHomePageActivity userHomePageActivity2 = this.activity;
                int i4 = UserHomePageActivity.defaultFlag;
                NullChecks.checkNotNullParameter(userHomePageActivity2, "this$0");
                // The peer id is the user_id extra of the intent that opened this screen; if it is
                // absent, getStringExtra returns null and that null is passed on. The third
                // argument is the fixed string 1.
                NimUIKit.startP2PSession(userHomePageActivity2, userHomePageActivity2.getIntent().getStringExtra("user_id"), "1");
                return;
        }
    }
}
