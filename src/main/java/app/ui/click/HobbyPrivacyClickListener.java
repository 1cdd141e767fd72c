/*
 * Dispatches clicks on two MeFragment views by the int given at construction. Type 0 starts the
 * hobby activity when the fragment still has a context and returns silently otherwise. Any other
 * type shows the privacy policy page in BrowserActivity with its title, which requires the
 * fragment to be attached.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fentenex.iris.common.components.browser.BrowserActivity;
import com.zentanex.social.video.hobby.YemiHobbyActivity;

public final /* synthetic */ class HobbyPrivacyClickListener implements View.OnClickListener {

    public final /* synthetic */ int type;
    public final /* synthetic */ MeFragment fragment;

    public /* synthetic */ HobbyPrivacyClickListener(MeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int hobbyFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(fragment, "this$0");
                // getContext() returns null once the fragment is detached, and the click is then
                // ignored instead of throwing.
                Context context = fragment.getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, YemiHobbyActivity.class));
                    return;
                }
                return;
            default:
                Fragment meFragment = this.fragment;
                int privacyFlag = MeFragment.initFlag;
                checks.NullChecks.checkNotNullParameter(meFragment, "this$0");
                // Throws IllegalStateException when the fragment is detached, so this branch
                // assumes an attached fragment.
                Context requireContext = meFragment.requireContext();
                checks.NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                BrowserActivity.Launcher.start(requireContext, "https://legal.example/yhjy_privacy.php?name=SampleApp&name2=SampleCompany", "隐私政策");
                return;
        }
    }
}
