/*
 * Opens the profile screen of the tapped row's user, using the adapter's context.
 */
package app.ui.list;

import android.view.View;

import com.zentanex.social.bean.NearbyUserInfo;
import com.zentanex.social.components.user.profile.UserProfileActivity;

public class ProfileClickListener implements View.OnClickListener{
    public final NearbyAdapter adapter;
    public final NearbyUserInfo userInfo;

    public ProfileClickListener(NearbyAdapter adapter, NearbyUserInfo userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        // Prefixing with an empty string turns the user id into the String the launcher takes,
        // whatever its declared type.
        UserProfileActivity.UserProfileLauncher.start(adapter.context, "" + userInfo.getUser_id());
    }
}
