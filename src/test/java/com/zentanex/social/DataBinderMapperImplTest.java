/*
 * Checks the data binding mapper's layout-to-class table by inflating each listed layout through
 * DataBindingUtil and comparing the binding class it returns. The LAYOUTS table pairs a layout
 * resource id with the exact ViewDataBinding class expected for it. The single test walks the
 * table in order inside one plain Activity. A layout that yields a different class, or whose
 * binding throws when its expressions first run, fails the test, and a binding layout left out of
 * the table goes unchecked.
 */
package com.zentanex.social;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Each row is a layout id followed by a binding class. The id is unboxed as an int, and the
     * class is compared by equals against binding.getClass(), so the row must name the concrete
     * class that inflate returns, as the rows naming an Impl class such as
     * binding.ProfileBindingImpl do. The numbered names such as RefreshListBinding2 and
     * RefreshListBinding3 are separate classes for separate layouts.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_common_edit, app.binding.InputBinding.class},
            {R.layout.activity_edit_profile, binding.ProfileBindingImpl.class},
            {R.layout.activity_interest_list, app.binding.RefreshListBinding.class},
            {R.layout.activity_user_profile, app.binding.UserDetailBinding.class},
            {R.layout.activity_vip, app.binding.VipPageBinding.class},
            {R.layout.activity_visitor_list, app.binding.RefreshListBinding2.class},
            {R.layout.fragment_fate2, app.binding.BlurRefreshBinding.class},
            {R.layout.fragment_free_call_dialog, app.binding.AvatarOkBinding.class},
            {R.layout.fragment_greeting_dialog, app.binding.RecyclerDialogBinding.class},
            {R.layout.fragment_recharge, app.binding.PayDialogBinding.class},
            {R.layout.fragment_selecte_payment_method_dialog, app.binding.PayTypeBinding.class},
            {R.layout.fragment_svga, binding.SvgaBinding.class},
            {R.layout.fragment_video_detail, app.binding.PagerBinding.class},
            {R.layout.inc_auth_status, app.binding.StatusBinding.class},
            {R.layout.inc_upload_images, app.binding.RecyclerItemBinding.class},
            {R.layout.inc_user_detail_header, app.binding.ProfileFieldsBinding.class},
            {R.layout.inc_user_profile, app.binding.ProfileTagsBinding.class},
            {R.layout.item_add_image, app.binding.ConfirmButtonBinding.class},
            {R.layout.item_banner_image, app.binding.CardItemBinding.class},
            {R.layout.item_fate, app.binding.CardItemBinding3.class},
            {R.layout.item_greeting, app.binding.ImageItemBinding.class},
            {R.layout.item_hobby, app.binding.CardTextBinding.class},
            {R.layout.item_hobby2, app.binding.ActionTextBinding.class},
            {R.layout.item_home_banner, app.binding.BannerTabsBinding.class},
            {R.layout.item_home_fate, app.binding.CardItemBinding2.class},
            {R.layout.item_image, binding.ItemImageBinding.class},
            {R.layout.item_interest, app.binding.ItemBinding.class},
            {R.layout.item_list_footer, app.binding.ProgressBinding.class},
            {R.layout.item_list_footer_main, app.binding.ProgressItemBinding.class},
            {R.layout.item_nearby, app.binding.ItemCallUserBinding.class},
            {R.layout.item_photo, app.binding.ImageCardBinding.class},
            {R.layout.item_square, app.binding.VipSelectItemBinding.class},
            {R.layout.item_vip, app.binding.VipDetailBinding.class},
            {R.layout.item_visitor_list, app.binding.UserItemBinding.class},
            {R.layout.layout_fate_item, app.binding.UserCardBinding.class},
            {R.layout.media_controller, app.binding.PlayButtonBinding.class},
            {R.layout.user_profile_audio_player, app.binding.PlayDurationBinding.class},
            {R.layout.yemi_activity_about, app.binding.VersionBinding.class},
            {R.layout.yemi_activity_feedback, app.binding.UploadFormBinding.class},
            {R.layout.yemi_activity_hobby, app.binding.RecyclerListBinding.class},
            {R.layout.yemi_activity_login, binding.LoginBinding.class},
            {R.layout.yemi_activity_my_black_list, app.binding.ListBinding.class},
            {R.layout.yemi_activity_my_follow_list, app.binding.RefreshListBinding3.class},
            {R.layout.yemi_activity_report, app.binding.InputFormBinding.class},
            {R.layout.yemi_activity_settings, app.binding.SettingsBinding.class},
            {R.layout.yemi_fragment_fate, app.binding.VipRecyclerBinding.class},
            {R.layout.yemi_fragment_me, app.binding.ProfileSettingsBinding.class},
            {R.layout.yemi_fragment_me_settings, app.binding.SettingsBinding2.class},
            {R.layout.yemi_fragment_square, app.binding.RecyclerContainerBinding.class},
            {R.layout.yemi_item_black_list, app.binding.BlacklistItemBinding.class},
            {R.layout.yemi_item_follow_list, app.binding.UserFollowBinding.class},
            {R.layout.yemi_item_list_footer_blacklist, app.binding.ProgressItemBinding2.class},
            {R.layout.yemi_item_list_footer_follow, app.binding.ProgressCardBinding.class}
    };

    @Test
    public void everyMappedLayoutInflatesToItsBindingAndBinds() {
        // An Activity built with setup gives a context with a theme and the app's resources; no
        // app screen is needed because the layouts are only inflated.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Object[] layout : LAYOUTS) {
            // A new FrameLayout is passed as the parent only so that layout params are resolved,
            // and attach false keeps the view out of it, so nothing builds up from row to row.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], new FrameLayout(activity), false);
            // The resource entry name, such as yemi_fragment_me, is the assertion message, so a
            // failure names the layout whose binding class differs.
            assertEquals(activity.getResources().getResourceEntryName((int) layout[0]), layout[1], binding.getClass());
            // executePendingBindings runs the binding's expressions with no variables set, and any
            // exception thrown here fails the test at that layout.
            binding.executePendingBindings();
        }
    }
}
