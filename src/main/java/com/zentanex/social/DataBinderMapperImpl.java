/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, for
 * Android data binding. A static table turns each R.layout id into a local number from 1 to 53.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding from the component and the view.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * Each table is filled in its own static initializer, so it is complete before it is first read.
 */
package com.zentanex.social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActionTextBinding;
import app.binding.AvatarOkBinding;
import app.binding.BannerTabsBinding;
import app.binding.ProgressItemBinding2;
import app.binding.BlacklistItemBinding;
import app.binding.CardItemBinding;
import app.binding.CardItemBinding2;
import app.binding.ConfirmButtonBinding;
import binding.ProfileBindingImpl;
import app.binding.BlurRefreshBinding;
import app.binding.CardItemBinding3;
import app.binding.UserCardBinding;
import app.binding.UploadFormBinding;
import app.binding.UserFollowBinding;
import app.binding.RefreshListBinding3;
import app.binding.RecyclerDialogBinding;
import app.binding.CardTextBinding;
import app.binding.ImageCardBinding;
import app.binding.ImageItemBinding;
import app.binding.InputBinding;
import app.binding.ItemBinding;
import app.binding.ItemCallUserBinding;
import binding.ItemImageBinding;
import app.binding.ProgressItemBinding;
import app.binding.ListBinding;
import binding.LoginBinding;
import app.binding.SettingsBinding2;
import app.binding.PlayButtonBinding;
import app.binding.PagerBinding;
import app.binding.PayDialogBinding;
import app.binding.PayTypeBinding;
import app.binding.PlayDurationBinding;
import app.binding.ProfileFieldsBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.ProfileTagsBinding;
import app.binding.ProgressBinding;
import app.binding.ProgressCardBinding;
import app.binding.RecyclerContainerBinding;
import app.binding.RecyclerListBinding;
import app.binding.RefreshListBinding;
import app.binding.RefreshListBinding2;
import app.binding.InputFormBinding;
import app.binding.SettingsBinding;
import app.binding.StatusBinding;
import binding.SvgaBinding;
import app.binding.RecyclerItemBinding;
import app.binding.UserDetailBinding;
import app.binding.UserItemBinding;
import app.binding.VersionBinding;
import app.binding.VipDetailBinding;
import app.binding.VipPageBinding;
import app.binding.VipRecyclerBinding;
import app.binding.VipSelectItemBinding;

/**
 * Holds no instance fields, and every method reads only the static tables or builds new objects,
 * so separate instances of this mapper behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know. These constants are also the case labels in
   * getDataBinder, so each must stay unique and must match the value its layout is given in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYCOMMONEDIT = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYINTERESTLIST = 3;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 4;

  private static final int LAYOUT_ACTIVITYVIP = 5;

  private static final int LAYOUT_ACTIVITYVISITORLIST = 6;

  private static final int LAYOUT_FRAGMENTFATE2 = 7;

  private static final int LAYOUT_FRAGMENTFREECALLDIALOG = 8;

  private static final int LAYOUT_FRAGMENTGREETINGDIALOG = 9;

  private static final int LAYOUT_FRAGMENTRECHARGE = 10;

  private static final int LAYOUT_FRAGMENTSELECTEPAYMENTMETHODDIALOG = 11;

  private static final int LAYOUT_FRAGMENTSVGA = 12;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 13;

  private static final int LAYOUT_INCAUTHSTATUS = 14;

  private static final int LAYOUT_INCUPLOADIMAGES = 15;

  private static final int LAYOUT_INCUSERDETAILHEADER = 16;

  private static final int LAYOUT_INCUSERPROFILE = 17;

  private static final int LAYOUT_ITEMADDIMAGE = 18;

  private static final int LAYOUT_ITEMBANNERIMAGE = 19;

  private static final int LAYOUT_ITEMFATE = 20;

  private static final int LAYOUT_ITEMGREETING = 21;

  private static final int LAYOUT_ITEMHOBBY = 22;

  private static final int LAYOUT_ITEMHOBBY2 = 23;

  private static final int LAYOUT_ITEMHOMEBANNER = 24;

  private static final int LAYOUT_ITEMHOMEFATE = 25;

  private static final int LAYOUT_ITEMIMAGE = 26;

  private static final int LAYOUT_ITEMINTEREST = 27;

  private static final int LAYOUT_ITEMLISTFOOTER = 28;

  private static final int LAYOUT_ITEMLISTFOOTERMAIN = 29;

  private static final int LAYOUT_ITEMNEARBY = 30;

  private static final int LAYOUT_ITEMPHOTO = 31;

  private static final int LAYOUT_ITEMSQUARE = 32;

  private static final int LAYOUT_ITEMVIP = 33;

  private static final int LAYOUT_ITEMVISITORLIST = 34;

  private static final int LAYOUT_LAYOUTFATEITEM = 35;

  private static final int LAYOUT_MEDIACONTROLLER = 36;

  private static final int LAYOUT_USERPROFILEAUDIOPLAYER = 37;

  private static final int LAYOUT_YEMIACTIVITYABOUT = 38;

  private static final int LAYOUT_YEMIACTIVITYFEEDBACK = 39;

  private static final int LAYOUT_YEMIACTIVITYHOBBY = 40;

  private static final int LAYOUT_YEMIACTIVITYLOGIN = 41;

  private static final int LAYOUT_YEMIACTIVITYMYBLACKLIST = 42;

  private static final int LAYOUT_YEMIACTIVITYMYFOLLOWLIST = 43;

  private static final int LAYOUT_YEMIACTIVITYREPORT = 44;

  private static final int LAYOUT_YEMIACTIVITYSETTINGS = 45;

  private static final int LAYOUT_YEMIFRAGMENTFATE = 46;

  private static final int LAYOUT_YEMIFRAGMENTME = 47;

  private static final int LAYOUT_YEMIFRAGMENTMESETTINGS = 48;

  private static final int LAYOUT_YEMIFRAGMENTSQUARE = 49;

  private static final int LAYOUT_YEMIITEMBLACKLIST = 50;

  private static final int LAYOUT_YEMIITEMFOLLOWLIST = 51;

  private static final int LAYOUT_YEMIITEMLISTFOOTERBLACKLIST = 52;

  private static final int LAYOUT_YEMIITEMLISTFOOTERFOLLOW = 53;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 53
   * equals the number of puts in the static block, so the array holds every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // A layout that getDataBinder should bind needs a put here as well as a case there. Without an
    // entry its id looks up as 0, which fails the > 0 and > 50 checks, so the call returns null
    // even though a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_edit, LAYOUT_ACTIVITYCOMMONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_list, LAYOUT_ACTIVITYINTERESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_list, LAYOUT_ACTIVITYVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fate2, LAYOUT_FRAGMENTFATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_call_dialog, LAYOUT_FRAGMENTFREECALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greeting_dialog, LAYOUT_FRAGMENTGREETINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selecte_payment_method_dialog, LAYOUT_FRAGMENTSELECTEPAYMENTMETHODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_svga, LAYOUT_FRAGMENTSVGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_auth_status, LAYOUT_INCAUTHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_upload_images, LAYOUT_INCUPLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_user_detail_header, LAYOUT_INCUSERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_user_profile, LAYOUT_INCUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fate, LAYOUT_ITEMFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greeting, LAYOUT_ITEMGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hobby, LAYOUT_ITEMHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hobby2, LAYOUT_ITEMHOBBY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fate, LAYOUT_ITEMHOMEFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_footer, LAYOUT_ITEMLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_footer_main, LAYOUT_ITEMLISTFOOTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square, LAYOUT_ITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_list, LAYOUT_ITEMVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fate_item, LAYOUT_LAYOUTFATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_controller, LAYOUT_MEDIACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_audio_player, LAYOUT_USERPROFILEAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_about, LAYOUT_YEMIACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_feedback, LAYOUT_YEMIACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_hobby, LAYOUT_YEMIACTIVITYHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_login, LAYOUT_YEMIACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_my_black_list, LAYOUT_YEMIACTIVITYMYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_my_follow_list, LAYOUT_YEMIACTIVITYMYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_report, LAYOUT_YEMIACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_activity_settings, LAYOUT_YEMIACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_fragment_fate, LAYOUT_YEMIFRAGMENTFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_fragment_me, LAYOUT_YEMIFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_fragment_me_settings, LAYOUT_YEMIFRAGMENTMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_fragment_square, LAYOUT_YEMIFRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_item_black_list, LAYOUT_YEMIITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_item_follow_list, LAYOUT_YEMIITEMFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_item_list_footer_blacklist, LAYOUT_YEMIITEMLISTFOOTERBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yemi_item_list_footer_follow, LAYOUT_YEMIITEMLISTFOOTERFOLLOW);
  }

  /**
   * Builds a new list of new mapper instances on each call: the library's base adapters mapper
   * first, then the mappers of two other modules. These are the other mappers this one declares
   * alongside its own layouts. The capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.demo.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. Ids 0 to 5 have names, for example 5 gives "vm". Any other
   * id gives null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Works in three steps: layout id to local number, tag check, then construction. For example,
   * R.layout.item_fate looks up as 20. A view tagged "layout/item_fate_0" then yields a new
   * CardItemBinding3. The same layout id with any other non-null tag throws
   * IllegalArgumentException, and an untagged view throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0. That fails both guards below, so the method
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This block covers every positive local number. For 51 to 53 the tag is still read and
    // checked for null here, but the first switch has no case for them. Control falls out of it to
    // the second block, which reads and checks the tag again.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from. Comparing it with
      // "layout/<name>_0" ties the view to the layout id the caller passed in.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged view is treated as an error and throws, rather than
        // counting as a miss and returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every branch ends in either return or throw, so no case can fall through into the next
      // one.
      switch(localizedLayoutId) {
        // Binding class names here do not follow the layout names. For example, item_square is
        // bound by VipSelectItemBinding. This switch is the only place in this mapper that records
        // which class serves which layout.
        case  LAYOUT_ACTIVITYCOMMONEDIT: {
          if ("layout/activity_common_edit_0".equals(tag)) {
            return new InputBinding(component, view);
          }
          // The message includes the tag that was received, so a view that does not match the
          // layout id can be identified from the error alone.
          throw new IllegalArgumentException("The tag for activity_common_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTLIST: {
          if ("layout/activity_interest_list_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new UserDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new VipPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORLIST: {
          if ("layout/activity_visitor_list_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFATE2: {
          if ("layout/fragment_fate2_0".equals(tag)) {
            return new BlurRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fate2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREECALLDIALOG: {
          if ("layout/fragment_free_call_dialog_0".equals(tag)) {
            return new AvatarOkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_call_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREETINGDIALOG: {
          if ("layout/fragment_greeting_dialog_0".equals(tag)) {
            return new RecyclerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new PayDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEPAYMENTMETHODDIALOG: {
          if ("layout/fragment_selecte_payment_method_dialog_0".equals(tag)) {
            return new PayTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selecte_payment_method_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSVGA: {
          if ("layout/fragment_svga_0".equals(tag)) {
            return new SvgaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCAUTHSTATUS: {
          if ("layout/inc_auth_status_0".equals(tag)) {
            return new StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_auth_status is invalid. Received: " + tag);
        }
        case  LAYOUT_INCUPLOADIMAGES: {
          if ("layout/inc_upload_images_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_upload_images is invalid. Received: " + tag);
        }
        case  LAYOUT_INCUSERDETAILHEADER: {
          if ("layout/inc_user_detail_header_0".equals(tag)) {
            return new ProfileFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_user_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCUSERPROFILE: {
          if ("layout/inc_user_profile_0".equals(tag)) {
            return new ProfileTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGE: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new ConfirmButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGE: {
          if ("layout/item_banner_image_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
        }
        // Local 20: this is the branch the item_fate example in the method comment takes.
        case  LAYOUT_ITEMFATE: {
          if ("layout/item_fate_0".equals(tag)) {
            return new CardItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGREETING: {
          if ("layout/item_greeting_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOBBY: {
          if ("layout/item_hobby_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOBBY2: {
          if ("layout/item_hobby2_0".equals(tag)) {
            return new ActionTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hobby2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new BannerTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFATE: {
          if ("layout/item_home_fate_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if ("layout/item_interest_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFOOTER: {
          if ("layout/item_list_footer_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFOOTERMAIN: {
          if ("layout/item_list_footer_main_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_footer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBY: {
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemCallUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARE: {
          if ("layout/item_square_0".equals(tag)) {
            return new VipSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new VipDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORLIST: {
          if ("layout/item_visitor_list_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFATEITEM: {
          if ("layout/layout_fate_item_0".equals(tag)) {
            return new UserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACONTROLLER: {
          if ("layout/media_controller_0".equals(tag)) {
            return new PlayButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEAUDIOPLAYER: {
          if ("layout/user_profile_audio_player_0".equals(tag)) {
            return new PlayDurationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYABOUT: {
          if ("layout/yemi_activity_about_0".equals(tag)) {
            return new VersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYFEEDBACK: {
          if ("layout/yemi_activity_feedback_0".equals(tag)) {
            return new UploadFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYHOBBY: {
          if ("layout/yemi_activity_hobby_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYLOGIN: {
          if ("layout/yemi_activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYMYBLACKLIST: {
          if ("layout/yemi_activity_my_black_list_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_my_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYMYFOLLOWLIST: {
          if ("layout/yemi_activity_my_follow_list_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_my_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYREPORT: {
          if ("layout/yemi_activity_report_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIACTIVITYSETTINGS: {
          if ("layout/yemi_activity_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIFRAGMENTFATE: {
          if ("layout/yemi_fragment_fate_0".equals(tag)) {
            return new VipRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_fragment_fate is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIFRAGMENTME: {
          if ("layout/yemi_fragment_me_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIFRAGMENTMESETTINGS: {
          if ("layout/yemi_fragment_me_settings_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_fragment_me_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIFRAGMENTSQUARE: {
          if ("layout/yemi_fragment_square_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_fragment_square is invalid. Received: " + tag);
        }
        // Local 50 is the highest label in the first switch. Numbers 51 to 53 are handled only
        // after the > 50 guard below.
        case  LAYOUT_YEMIITEMBLACKLIST: {
          if ("layout/yemi_item_black_list_0".equals(tag)) {
            return new BlacklistItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_item_black_list is invalid. Received: " + tag);
        }
      }
    }
    // For a positive local number, this is reached only when the first switch found no case, which
    // with the current labels means 51 to 53. The threshold 50 matches the highest label in the
    // first switch. If a label above 50 is added up there, or one below 51 down here, this guard
    // no longer separates the two sets correctly.
    if(localizedLayoutId > 50) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Same rules as the first switch: a null tag has already thrown, a wrong tag throws, and a
        // matching tag builds the binding.
        case  LAYOUT_YEMIITEMFOLLOWLIST: {
          if ("layout/yemi_item_follow_list_0".equals(tag)) {
            return new UserFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_item_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YEMIITEMLISTFOOTERBLACKLIST: {
          if ("layout/yemi_item_list_footer_blacklist_0".equals(tag)) {
            return new ProgressItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_item_list_footer_blacklist is invalid. Received: " + tag);
        }
        // Local 53, the last number in INTERNAL_LAYOUT_ID_LOOKUP, maps to ProgressCardBinding.
        case  LAYOUT_YEMIITEMLISTFOOTERFOLLOW: {
          if ("layout/yemi_item_list_footer_follow_0".equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yemi_item_list_footer_follow is invalid. Received: " + tag);
        }
      }
    }
    // Every local number from 1 to 53 has a case in one of the two switches. So only layout ids
    // missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line. Null means this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check. For example, "layout/item_hobby2_0" gives
   * R.layout.item_hobby2. A null tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag it does not hold. Unboxing that null straight into an int
    // would throw NullPointerException, so the conditional turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for views from a layout with several roots. A null or empty array returns null before
   * any lookup. For a layout known here, only the first view's tag is checked for null. Every path
   * that does not throw ends in null, so this mapper never builds a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come before the views[0] access below, which would otherwise throw on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload: an unknown layout gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A missing tag on it throws RuntimeException, the same as for
      // an untagged single root.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Binding variable ids and their names. Entry 0, "_all", is followed by the five variable names.
   * The class and its table are initialized on first access, which here is the first
   * convertBrIdToString call.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts, ids 0 to 5.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys must stay contiguous from 0 only if callers rely on that. The lookup itself is by
      // key, so a gap would just return null for the missing id.
      sKeys.put(0, "_all");
      sKeys.put(1, "binds");
      sKeys.put(2, "hobby");
      sKeys.put(3, "personAuthed");
      sKeys.put(4, "realNameAuthed");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Tag string to R.layout id, with the same 53 layouts as INTERNAL_LAYOUT_ID_LOOKUP and the same
   * tag strings that getDataBinder compares. The three must agree for a round trip to work. For
   * example, "layout/item_vip_0" gives R.layout.item_vip here, that id looks up as local 33, and a
   * view with that tag becomes a VipDetailBinding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized to 53, the number of puts in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is "layout/" followed by the layout name and "_0". The value is that layout's
      // resource id, which getLayoutId returns unchanged.
      sKeys.put("layout/activity_common_edit_0", R.layout.activity_common_edit);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_interest_list_0", R.layout.activity_interest_list);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_visitor_list_0", R.layout.activity_visitor_list);
      sKeys.put("layout/fragment_fate2_0", R.layout.fragment_fate2);
      sKeys.put("layout/fragment_free_call_dialog_0", R.layout.fragment_free_call_dialog);
      sKeys.put("layout/fragment_greeting_dialog_0", R.layout.fragment_greeting_dialog);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_selecte_payment_method_dialog_0", R.layout.fragment_selecte_payment_method_dialog);
      sKeys.put("layout/fragment_svga_0", R.layout.fragment_svga);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/inc_auth_status_0", R.layout.inc_auth_status);
      sKeys.put("layout/inc_upload_images_0", R.layout.inc_upload_images);
      sKeys.put("layout/inc_user_detail_header_0", R.layout.inc_user_detail_header);
      sKeys.put("layout/inc_user_profile_0", R.layout.inc_user_profile);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_fate_0", R.layout.item_fate);
      sKeys.put("layout/item_greeting_0", R.layout.item_greeting);
      sKeys.put("layout/item_hobby_0", R.layout.item_hobby);
      sKeys.put("layout/item_hobby2_0", R.layout.item_hobby2);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_fate_0", R.layout.item_home_fate);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_list_footer_0", R.layout.item_list_footer);
      sKeys.put("layout/item_list_footer_main_0", R.layout.item_list_footer_main);
      sKeys.put("layout/item_nearby_0", R.layout.item_nearby);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_square_0", R.layout.item_square);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_visitor_list_0", R.layout.item_visitor_list);
      sKeys.put("layout/layout_fate_item_0", R.layout.layout_fate_item);
      sKeys.put("layout/media_controller_0", R.layout.media_controller);
      sKeys.put("layout/user_profile_audio_player_0", R.layout.user_profile_audio_player);
      sKeys.put("layout/yemi_activity_about_0", R.layout.yemi_activity_about);
      sKeys.put("layout/yemi_activity_feedback_0", R.layout.yemi_activity_feedback);
      sKeys.put("layout/yemi_activity_hobby_0", R.layout.yemi_activity_hobby);
      sKeys.put("layout/yemi_activity_login_0", R.layout.yemi_activity_login);
      sKeys.put("layout/yemi_activity_my_black_list_0", R.layout.yemi_activity_my_black_list);
      sKeys.put("layout/yemi_activity_my_follow_list_0", R.layout.yemi_activity_my_follow_list);
      sKeys.put("layout/yemi_activity_report_0", R.layout.yemi_activity_report);
      sKeys.put("layout/yemi_activity_settings_0", R.layout.yemi_activity_settings);
      sKeys.put("layout/yemi_fragment_fate_0", R.layout.yemi_fragment_fate);
      sKeys.put("layout/yemi_fragment_me_0", R.layout.yemi_fragment_me);
      sKeys.put("layout/yemi_fragment_me_settings_0", R.layout.yemi_fragment_me_settings);
      sKeys.put("layout/yemi_fragment_square_0", R.layout.yemi_fragment_square);
      sKeys.put("layout/yemi_item_black_list_0", R.layout.yemi_item_black_list);
      // The last three entries are the layouts with local numbers 51 to 53, which getDataBinder
      // binds in its second block after the > 50 guard.
      sKeys.put("layout/yemi_item_follow_list_0", R.layout.yemi_item_follow_list);
      sKeys.put("layout/yemi_item_list_footer_blacklist_0", R.layout.yemi_item_list_footer_blacklist);
      sKeys.put("layout/yemi_item_list_footer_follow_0", R.layout.yemi_item_list_footer_follow);
    }
  }
}
