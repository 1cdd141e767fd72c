/*
 * Routes clicks from three MeFragment entries to their screens, chosen by the int passed to the
 * constructor. Types 0 and 1 start the photos and blacklist activities only if the fragment
 * currently has a context, and return quietly otherwise. Any other value starts the settings
 * activity through requireContext(), which fails on a detached fragment. Each click starts one
 * activity or none, and the View argument is not used.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zentanex.social.video.block.YemiBlackListActivity;
import com.zentanex.social.video.main.me.profile.PhotosActivity;
import com.zentanex.social.video.main.me.settings.SettingsActivity;

public final /* synthetic */ class PhotosBlackListSettingsClickListener implements View.OnClickListener {

    /**
     * A value of 0 means photos and 1 means blacklist, and every other value, for example 2 or -1,
     * means settings.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ MeFragment fragment;

    public /* synthetic */ PhotosBlackListSettingsClickListener(MeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int photosFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                if (context != null) {
                    int photosActivityFlag = PhotosActivity.initFlag;
                    context.startActivity(new Intent(context, PhotosActivity.class));
                    return;
                }
                return;
            case 1:
                Fragment hostFragment = this.fragment;
                int blackListFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(hostFragment, "this$0");
                Context blackListContext = hostFragment.getContext();
                if (blackListContext != null) {
                    blackListContext.startActivity(new Intent(blackListContext, YemiBlackListActivity.class));
                    return;
                }
                return;
            default:
                Fragment settingsFragment = this.fragment;
                int settingsFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(settingsFragment, "this$0");
                // requireContext() throws IllegalStateException on a detached fragment instead of
                // returning null, so this branch needs no null check like the other two.
                Context requireContext = settingsFragment.requireContext();
                checks.NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                requireContext.startActivity(new Intent(requireContext, SettingsActivity.class));
                return;
        }
    }
}
