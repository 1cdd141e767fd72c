/*
 * Routes lifecycle Observer changes to one of twelve activities or one fragment. Each constructor
 * records its host's number in kind and stores the host in target. onChanged switches on kind and
 * casts both target and the emitted value to the types that host expects. The branches show a
 * toast, navigate between screens, toggle loading, open an image picker, show a dialog or rebuild
 * a tag list. If an observer receives a value whose type does not match its kind, the casts throw
 * ClassCastException.
 */
package app.ui.events;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.binding.AppBarBinding;
import app.binding.HobbyItemBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.util2.AppContext;
import ki.AlertHolder;
import app.fate.FateFragment;
import checks.NullChecks;
import app.thread.ThreadUtils;
import app.thread.ToastRunnable;
import app.toast.ToastMessage;
import app.visitor.VisitorItem;

import com.fentenex.iris.common.api.data.Shell;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.GoodLooking;
import com.zentanex.social.components.deleteaccount.DeleteAccountActivity;
import com.zentanex.social.components.main.MainActivity;
import com.zentanex.social.components.main.me.visitor.VisitorListActivity;
import com.zentanex.social.components.profile.EditProfileActivity;
import com.zentanex.social.components.profile.edit.voice.EditVoiceActivity;
import com.zentanex.social.components.profile.setup.SetupProfileActivity;
import com.zentanex.social.components.user.profile.UserProfileActivity;
import com.zentanex.social.video.account.login.LoginActivity;
import com.zentanex.social.video.main.me.settings.feedback.FeedbackActivity;
import com.zentanex.social.video.main.me.settings.report.ReportActivity;
import com.zentanex.social.video.main.square.list.InterestListActivity;

import java.util.List;
import java.util.Objects;

public final class ActivityObserver implements Observer {
    /**
     * Selects the onChanged branch: kinds 0 to 11 each have a case, and 12, set only by the
     * video-skin UserProfileActivity constructor, falls to default.
     */
    public final int kind;
    /**
     * Holds the host passed to the constructor. It is cast back to that host's class in onChanged,
     * so kind and target are always set together.
     */
    public final Object target;

    /**
     * Each constructor fixes its kind, so adding a host means adding a constructor with a fresh
     * number and a matching case in onChanged.
     */
    public ActivityObserver(DeleteAccountActivity deleteAccountActivity) {
        this.kind = 0;
        this.target = deleteAccountActivity;
    }

    public ActivityObserver(VisitorListActivity visitorListActivity) {
        this.kind = 2;
        this.target = visitorListActivity;
    }

    public ActivityObserver(EditProfileActivity editProfileActivity) {
        this.kind = 3;
        this.target = editProfileActivity;
    }

    public ActivityObserver(EditVoiceActivity editVoiceActivity) {
        this.kind = 4;
        this.target = editVoiceActivity;
    }

    public ActivityObserver(SetupProfileActivity setupProfileActivity) {
        this.kind = 5;
        this.target = setupProfileActivity;
    }

    public ActivityObserver(UserProfileActivity userProfileActivity) {
        this.kind = 6;
        this.target = userProfileActivity;
    }

    public ActivityObserver(LoginActivity loginActivity) {
        this.kind = 7;
        this.target = loginActivity;
    }

    public ActivityObserver(com.zentanex.social.video.main.MainActivity mainActivity) {
        this.kind = 8;
        this.target = mainActivity;
    }

    public ActivityObserver(FeedbackActivity feedbackActivity) {
        this.kind = 9;
        this.target = feedbackActivity;
    }

    public ActivityObserver(ReportActivity reportActivity) {
        this.kind = 10;
        this.target = reportActivity;
    }

    public ActivityObserver(InterestListActivity interestListActivity) {
        this.kind = 11;
        this.target = interestListActivity;
    }

    public ActivityObserver(com.zentanex.social.video.main.user.UserProfileActivity userProfileActivity) {
        this.kind = 12;
        this.target = userProfileActivity;
    }

    /**
     * The fragment host gets kind 1 even though its constructor is declared last; the number picks
     * the branch, not the declaration order.
     */
    public ActivityObserver(FateFragment fateFragment) {
        this.kind = 1;
        this.target = fateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The constructors produce no unknown kind; every value from 0 to 11 has a case, and only
        // 12 reaches default.
        switch (this.kind) {
            case 0:
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) this.target;
                Boolean accountDeleted = (Boolean) obj;
                int flags = DeleteAccountActivity.defaultFlags;
                NullChecks.checkNotNullParameter(deleteAccountActivity, "this$0");
                Application application = AppContext.application;
                NullChecks.checkNotNullExpressionValue(application, "get()");
                ToastMessage msg = new ToastMessage("注销成功");
                Objects.requireNonNull(ThreadUtils.Companion);
                // The toast is shown directly when the current thread equals
                // ThreadUtils.mainThread. Otherwise it is posted through ThreadUtils.handler as a
                // ToastRunnable.
                if (NullChecks.areEqual(ThreadUtils.mainThread, Thread.currentThread())) {
                    msg.invoke(application);
                } else {
                    ThreadUtils.handler.post(new ToastRunnable(application, msg));
                }
                // When DemoCache.isAudit() is true, the app logs out of NimUIKit, clears both
                // DemoCache and Preferences, sends a local "bc_exit" broadcast, then opens
                // LoginActivity. The early return skips the MainActivity path.
                if (DemoCache.isAudit()) {
                    NimUIKit.logout();
                    DemoCache.clear();
                    Preferences.clear();
                    LocalBroadcastManager.getInstance(deleteAccountActivity).sendBroadcast(new Intent().setAction("bc_exit"));
                    deleteAccountActivity.startActivityForResult(new Intent(deleteAccountActivity, LoginActivity.class), 0);
                    deleteAccountActivity.finish();
                    return;
                }
                // Otherwise MainActivity is started with the fixed flag value and LaunchUI.logout
                // set to false, and this screen finishes.
                Intent intent = new Intent(deleteAccountActivity, MainActivity.class);
                intent.addFlags(603979776);
                intent.putExtra("LaunchUI.logout", false);
                deleteAccountActivity.startActivity(intent);
                deleteAccountActivity.finish();
                return;
            case 1:
                FateFragment fateFragment = (FateFragment) this.target;
                GoodLooking goodLooking = (GoodLooking) obj;
                int position = FateFragment.INITIAL_POSITION;
                NullChecks.checkNotNullParameter(fateFragment, "this$0");
                Context requireContext = fateFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The profile is opened with the tapped GoodLooking user id converted to a String,
                // so id 1024 becomes "1024".
                UserProfileActivity.UserProfileLauncher.start(requireContext, String.valueOf(goodLooking.getUser_id()));
                return;
            case 2:
                VisitorListActivity visitorListActivity = (VisitorListActivity) this.target;
                VisitorItem visitorItem = (VisitorItem) obj;
                int index = VisitorListActivity.INITIAL_INDEX;
                NullChecks.checkNotNullParameter(visitorListActivity, "this$0");
                // The visitor's user id is sent as a String under the extra key "ID".
                String valueOf = String.valueOf(visitorItem.raw.getUser_id());
                NullChecks.checkNotNullParameter(valueOf, "userId");
                Intent intent2 = new Intent(visitorListActivity, UserProfileActivity.class);
                intent2.putExtra("ID", valueOf);
                visitorListActivity.startActivity(intent2);
                return;
            // For kinds 3 and 4, the emitted Boolean is forwarded unchanged to the host's
            // setLoading.
            case 3:
                ((EditProfileActivity) this.target).setLoading((Boolean) obj);
                return;
            case 4:
                ((EditVoiceActivity) this.target).setLoading((Boolean) obj);
                return;
            case 5:
                SetupProfileActivity setupProfileActivity = (SetupProfileActivity) this.target;
                Boolean profileSetUp = (Boolean) obj;
                int setupIndex = SetupProfileActivity.defaultIndex;
                NullChecks.checkNotNullParameter(setupProfileActivity, "this$0");
                // Any open soft keyboard is hidden first. With no focused view there is no window
                // token, so the hide call is skipped.
                InputMethodManager inputMethodManager = (InputMethodManager) setupProfileActivity.getSystemService("input_method");
                View currentFocus = setupProfileActivity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // Started for a result (the video skin's login), set-up hands back to its starter.
                if (setupProfileActivity.getCallingActivity() != null) setupProfileActivity.setResult(android.app.Activity.RESULT_OK);
                else MainActivity.start(setupProfileActivity, null);
                // Set-up finishes after either hand-off.
                setupProfileActivity.finish();
                return;
            case 6:
                UserProfileActivity userProfileActivity = (UserProfileActivity) this.target;
                Boolean showRecharge = (Boolean) obj;
                int profileIndex = UserProfileActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(userProfileActivity, "this$0");
                // Shows AlertHolder's recharge dialog with a fixed prompt and null as the third
                // argument.
                AlertHolder.INSTANCE.showBuZuDialog(userProfileActivity, "充值钻石，即刻解锁女神微信与她畅聊互动～", null);
                return;
            case 7:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Boolean loginSuccess = (Boolean) obj;
                int defaultValue = LoginActivity.defaultValue;
                NullChecks.checkNotNullParameter(loginActivity, "this$0");
                // The result code is set before finishing, so a starter that used
                // startActivityForResult receives it. The video MainActivity is then started with
                // showUpdateDialog set to false.
                loginActivity.setResult(-1);
                Intent intent3 = new Intent(loginActivity, com.zentanex.social.video.main.MainActivity.class);
                intent3.putExtra("showUpdateDialog", false);
                intent3.setFlags(603979776);
                loginActivity.startActivity(intent3);
                loginActivity.finish();
                return;
            case 8:
                com.zentanex.social.video.main.MainActivity mainActivity = (com.zentanex.social.video.main.MainActivity) this.target;
                Boolean shouldLogout = (Boolean) obj;
                int mainDefault = com.zentanex.social.video.main.MainActivity.defaultValue;
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                // Logs out through LogoutHelper, then opens LoginActivity for a result with
                // request code 0 and finishes the main screen.
                LogoutHelper.logout();
                mainActivity.startActivityForResult(new Intent(mainActivity, LoginActivity.class), 0);
                mainActivity.finish();
                return;
            case 9:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Boolean openGallery = (Boolean) obj;
                int feedbackDefault = FeedbackActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(feedbackActivity, "this$0");
                // Opens the image gallery limited to three images with compression on, and asks
                // for results under request code 188; the report case below uses the same setup.
                PictureSelector.create(feedbackActivity).openGallery(PictureMimeType.ofImage()).maxSelectNum(3).compress(true).forResult(188);
                return;
            case 10:
                ReportActivity reportActivity = (ReportActivity) this.target;
                Boolean openReportGallery = (Boolean) obj;
                int reportDefault = ReportActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(reportActivity, "this$0");
                PictureSelector.create(reportActivity).openGallery(PictureMimeType.ofImage()).maxSelectNum(3).compress(true).forResult(188);
                return;
            case 11:
                InterestListActivity interestListActivity = (InterestListActivity) this.target;
                // The emitted Shell itself, not an id, is put on the Intent under "SHELL", so it
                // travels as an Intent extra.
                Shell it = (Shell) obj;
                int interestDefault = InterestListActivity.defaultValue;
                NullChecks.checkNotNullParameter(interestListActivity, "this$0");
                NullChecks.checkNotNullExpressionValue(it, "it");
                Intent putExtra = new Intent(interestListActivity, com.zentanex.social.video.main.user.UserProfileActivity.class).putExtra("SHELL", it);
                // The target here is the video-skin UserProfileActivity, not the components
                // UserProfileActivity that kinds 1 and 2 open.
                interestListActivity.startActivity(putExtra);
                return;
            default:
                com.zentanex.social.video.main.user.UserProfileActivity userProfileActivity2 = (com.zentanex.social.video.main.user.UserProfileActivity) this.target;
                // The host's tag layout is replaced with one inflated item_hobby view per hobby,
                // each with the background colour #EF6582. An empty list leaves the layout
                // cleared.
                List<String> hobbies = (List<String>) obj;
                int profileDefault = com.zentanex.social.video.main.user.UserProfileActivity.defaultValue;
                NullChecks.checkNotNullParameter(userProfileActivity2, "this$0");
                NullChecks.checkNotNullParameter(hobbies, "it");
                // binding is checked before the loop and again on each pass; any null ends in the
                // uninitialized-property throw.
                AppBarBinding appBarBinding = userProfileActivity2.binding;
                if (appBarBinding != null) {
                    appBarBinding.photoSection.tagLayout.removeAllViews();
                    for (String str : hobbies) {
                        LayoutInflater inflater = LayoutInflater.from(userProfileActivity2);
                        AppBarBinding parentBinding = userProfileActivity2.binding;
                        if (parentBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            // throw null lets Java treat the branch as ending; if the helper
                            // returned, this line would raise a NullPointerException instead.
                            throw null;
                        }
                        // attachToParent is false, so the inflater does not add the view; addView
                        // below adds it.
                        HobbyItemBinding hobbyItemBinding = (HobbyItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_hobby, parentBinding.photoSection.tagLayout, false);
                        hobbyItemBinding.setHobby(str);
                        hobbyItemBinding.container.setBackgroundColor(Color.parseColor("#EF6582"));
                        AppBarBinding appBarBinding2 = userProfileActivity2.binding;
                        if (appBarBinding2 != null) {
                            appBarBinding2.photoSection.tagLayout.addView(hobbyItemBinding.getRoot());
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
