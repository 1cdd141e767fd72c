/*
 * Opens the profile screen for the clicked row's user, passing that user's id as a string taken
 * from the list item at this position.
 */
package gift.dialog;

import android.view.View;

import com.zentanex.social.components.user.profile.UserProfileActivity;

public class ProfileClickListener implements View.OnClickListener {
    public final GiftDialogFragment.UserListAdapter adapter;
    public final int position;

    public ProfileClickListener(GiftDialogFragment.UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // requireContext throws if the fragment is no longer attached.
        UserProfileActivity.UserProfileLauncher.start2(adapter.fragment.requireContext(), adapter.fragment.userList.get(position).getUser_id() + "");
    }
}
