/*
 * Handles LiveData changes for one screen per instance. Each constructor stores its screen as the
 * target and fixes a kind, and onChanged casts the target and the new value back to the types that
 * kind expects. Most kinds show or hide a loading indicator or close the screen. Others open a
 * screen from a tapped banner, interest badge or followed user, rebuild a photo list, or ask the
 * parent view model to refresh. The value's type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.fentenex.iris.common.api.data.Shell;
import com.fentenex.iris.common.components.BaseActivity;
import com.fentenex.iris.common.components.browser.BrowserActivity;
import com.zentanex.social.activity.PiaoActivity;
import com.zentanex.social.activity.vip.VipActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.BannerDto;
import com.zentanex.social.components.main.MainActivity;
import com.zentanex.social.components.profile.EditProfileActivity;
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity;
import com.zentanex.social.components.profile.setup.SetupProfileActivity;
import com.zentanex.social.components.user.profile.UserProfileActivity;
import com.zentanex.social.video.account.login.LoginActivity;
import com.zentanex.social.video.follow.YemiFollowListActivity;
import com.zentanex.social.video.main.me.settings.feedback.FeedbackActivity;
import com.zentanex.social.video.main.me.settings.report.ReportActivity;
import com.zentanex.social.video.main.square.list.InterestListActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StringListAdapter;
import app.toast.CommonUtils;
import app.binding.AppBarBinding;
import app.binding.ImageTextBinding;
import app.fate.FateFragment;
import badge.BadgeItem;
import interest.InterestFragment;
import app.local.YemiUser;
import app.ui.click.MeFragment;
import viewmodel.ParentViewModel;

// One observer class shared by several screens; kind selects what the change does.
public final class LiveDataObserver implements Observer {

    /**
     * Set only by the constructors. Kinds 0 to 11 each have their own case. Kind 12, from the
     * video user profile constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The screen or fragment the change acts on. Its runtime type must be the one the kind's
     * constructor accepts, because onChanged casts it without checking.
     */
    public final Object target;

    @Override
    public final void onChanged(Object p1) {
        switch (kind) {
            case 0:
                ((VipActivity) this.target).showLoading((Boolean) p1);
                break;
            case 1: {
                Fragment fragment = (FateFragment) this.target;
                BannerDto banner = (BannerDto) p1;
                // Banner jump codes: 1 web page, 2 wallet, 3 VIP, 4 Piao screen, 5 fourth main tab
                int jump = Integer.parseInt(banner.getJump());
                if (jump == 1) {
                    // An empty or null URL skips the browser launch, so the tap has no effect.
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        Context context = fragment.requireContext();
                        BrowserActivity.Launcher.start(context, banner.getUrl(), "");
                    }
                } else if (jump == 2) {
                    fragment.startActivity(new Intent(fragment.requireContext(), MymoneyActivity.class));
                } else if (jump == 3) {
                    fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                } else if (jump == 4) {
                    fragment.startActivity(new Intent(fragment.requireContext(), PiaoActivity.class));
                } else if (jump == 5) {
                    // Outside MainActivity this does nothing. Both the pager and the tab strip are
                    // set to index 3 so they show the same tab, and false switches without a
                    // scroll animation.
                    FragmentActivity activity = fragment.requireActivity();
                    if (activity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.viewPager.setCurrentItem(3, false);
                        mainActivity.tabLayout.setCurrentTab(3);
                    }
                }
                break;
            }
            case 2: {
                // The emitted value is ignored and the photos are reread from the view model, so
                // the view model must already hold the new list when the change fires.
                EditProfileActivity activity = (EditProfileActivity) this.target;
                StringListAdapter adapter = activity.photoAdapter;
                ArrayList<String> photos = activity.getViewModel().photos;
                // Clearing before adding replaces the adapter's list instead of appending to it.
                // For example, 3 old photos followed by an emission with 2 leaves exactly 2.
                adapter.items.clear();
                adapter.items.addAll(photos);
                adapter.notifyDataSetChanged();
                activity.showLoading(false);
                break;
            }
            case 3:
                ((EditTagsActivity) this.target).showLoading((Boolean) p1);
                break;
            case 4:
                ((SetupProfileActivity) this.target).showLoading((Boolean) p1);
                break;
            case 5:
                ((UserProfileActivity) this.target).showLoading((Boolean) p1);
                break;
            case 6: {
                BaseActivity activity = (LoginActivity) this.target;
                Boolean loading = (Boolean) p1;
                activity.showLoading(loading);
                break;
            }
            case 7: {
                Context context = (YemiFollowListActivity) this.target;
                YemiUser user = (YemiUser) p1;
                // male 1 is male; the local store keeps no height or city
                Shell shell = new Shell(user.getId(), user.getId(), user.getName(), user.getAvatar(), user.getSignature(),
                        user.getMale() == 1 ? "\u7537" : "\u5973", String.valueOf(user.getAge()), "", "", "", "",
                        "", "", "", "");
                // Both id slots of the Shell get the user's id, and the fields the local user
                // lacks are empty strings. The Shell is passed to the profile screen under the
                // SHELL key.
                Intent intent = new Intent(context, com.zentanex.social.video.main.user.UserProfileActivity.class);
                intent.putExtra("SHELL", shell);
                context.startActivity(intent);
                break;
            }
            case 8: {
                MeFragment fragment = (MeFragment) this.target;
                ParentViewModel parentViewModel = fragment.parentViewModel;
                // Posts TRUE on the parent view model's refresh stream so its observers reload.
                // The value p1 itself is not used.
                parentViewModel.refresh.post(Boolean.TRUE);
                break;
            }
            case 9: {
                Activity activity = (FeedbackActivity) this.target;
                // Any emitted value closes the screen. The value itself is not read.
                activity.finish();
                break;
            }
            case 10: {
                Activity activity = (ReportActivity) this.target;
                activity.finish();
                break;
            }
            case 11: {
                Fragment fragment = (InterestFragment) this.target;
                BadgeItem item = (BadgeItem) p1;
                Context context = fragment.requireContext();
                // The badge label becomes the title extra of the interest list screen.
                String title = item.label;
                Intent intent = new Intent(context, InterestListActivity.class);
                intent.putExtra("title", title);
                context.startActivity(intent);
                break;
            }
            default: {
                com.zentanex.social.video.main.user.UserProfileActivity activity =
                        (com.zentanex.social.video.main.user.UserProfileActivity) this.target;
                List<String> photos = (List<String>) p1;
                AppBarBinding binding = activity.binding;
                // Removing the old views first stops repeated emissions from stacking photos. An
                // empty list leaves the section empty.
                binding.photoSection.container.removeAllViews();
                for (String photo : photos) {
                    // Inflated with no parent and without attaching, so the layout params built
                    // below take effect when the view is added.
                    ImageTextBinding itemBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                            R.layout.item_photo, null, false);
                    // Each photo cell is 100 by 140 dp with an 8 dp start margin, converted to
                    // pixels by CommonUtils.dp.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dp(100),
                            CommonUtils.dp(140));
                    params.setMarginStart(CommonUtils.dp(8));
                    itemBinding.setUrl(photo);
                    activity.binding.photoSection.container.addView(itemBinding.getRoot(), params);
                }
                break;
            }
        }
    }

    public LiveDataObserver(VipActivity target) {
        kind = 0;
        this.target = target;
    }

    public LiveDataObserver(EditProfileActivity target) {
        kind = 2;
        this.target = target;
    }

    public LiveDataObserver(EditTagsActivity target) {
        kind = 3;
        this.target = target;
    }

    public LiveDataObserver(SetupProfileActivity target) {
        kind = 4;
        this.target = target;
    }

    public LiveDataObserver(UserProfileActivity target) {
        kind = 5;
        this.target = target;
    }

    public LiveDataObserver(LoginActivity target) {
        kind = 6;
        this.target = target;
    }

    public LiveDataObserver(YemiFollowListActivity target) {
        kind = 7;
        this.target = target;
    }

    public LiveDataObserver(FeedbackActivity target) {
        kind = 9;
        this.target = target;
    }

    public LiveDataObserver(ReportActivity target) {
        kind = 10;
        this.target = target;
    }

    public LiveDataObserver(com.zentanex.social.video.main.user.UserProfileActivity target) {
        kind = 12;
        this.target = target;
    }

    public LiveDataObserver(MeFragment target) {
        kind = 8;
        this.target = target;
    }

    public LiveDataObserver(FateFragment target) {
        kind = 1;
        this.target = target;
    }

    public LiveDataObserver(InterestFragment target) {
        kind = 11;
        this.target = target;
    }
}
