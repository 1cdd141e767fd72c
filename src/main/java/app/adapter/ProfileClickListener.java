/*
 * Starts the user profile screen for the bound user's id, turned into a string, with the adapter's
 * context; a click that DoubleUtils reports as a fast double click is ignored.
 */
package app.adapter;

import android.view.View;

import com.luck.picture.lib.tools.DoubleUtils;
import com.zentanex.social.bean.Yonghubean;
import com.zentanex.social.components.user.profile.UserProfileActivity;

public class ProfileClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final Yonghubean.DataBean user;

    public ProfileClickListener(UserListAdapter a, Yonghubean.DataBean u) {
        this.adapter = a;
        this.user = u;
    }

    @Override
    public void onClick(View v) {
        if (!DoubleUtils.isFastDoubleClick()) {
            UserProfileActivity.UserProfileLauncher.start(adapter.context, user.getUser_id() + "");
        }
    }
}
