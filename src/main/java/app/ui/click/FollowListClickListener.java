/*
 * One click listener class serves two views of MeFragment, and the int fixed at construction picks
 * the action. Type 0 opens the follow-list activity through the fragment's context and does
 * nothing when the fragment has no context. Every other value opens the user agreement page in
 * BrowserActivity, using requireContext().
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fentenex.iris.common.components.browser.BrowserActivity;
import com.zentanex.social.video.follow.YemiFollowListActivity;

public final /* synthetic */ class FollowListClickListener implements View.OnClickListener {

    /**
     * A value of 0 selects the follow list, and any other value, not only 1, selects the agreement
     * page.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ MeFragment fragment;

    public /* synthetic */ FollowListClickListener(MeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int followFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, YemiFollowListActivity.class));
                    return;
                }
                return;
            default:
                Fragment hostFragment = this.fragment;
                int agreementFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(hostFragment, "this$0");
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // unlike the null check used for type 0.
                Context requireContext = hostFragment.requireContext();
                checks.NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                BrowserActivity.Launcher.start(requireContext, "https://legal.example/yhjy_register.php?name=SampleApp&name2=SampleCompany", "用户协议");
                return;
        }
    }
}
