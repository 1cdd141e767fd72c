/*
 * Routes one View.OnClickListener class to many screens. Each constructor records a kind number
 * and the object that owns the click, and onClick switches on that kind, casts target back to its
 * type and runs that screen's action. Kinds 1 to 8 hand the click to a static method on the
 * target's class. The other kinds act inline: they submit signed form requests through ApiClient,
 * start activities, dismiss dialogs or popups, restyle tabs, or build a bottom dialog. Because
 * target is typed Object, each constructor's kind and the cast in the matching case must stay
 * paired.
 */
package click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.list.WhisperAdapter;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.demo.login.LoginActivity;
import com.netease.nim.demo.main.activity.SettingsActivity;
import com.netease.nim.demo.session.activity.WatchMultiRetweetActivity;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.MsgSelectActivity;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.AlertDialog;
import com.zentanex.social.activity.auth.AuthRealNameActivity;
import com.zentanex.social.activity.auth.AuthRealPersonActivity;
import com.zentanex.social.activity.invite.EditInviteCodeActivity;
import com.zentanex.social.activity.invite.WithdrawalBindAccountActivity;
import com.zentanex.social.activity.login.SettingActivity;
import com.zentanex.social.activity.start.NewDetailsActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.BatEmptyActivity;
import com.zentanex.social.bat.activity.CommentDetailActivity;
import com.zentanex.social.bat.activity.MatchActivity;
import com.zentanex.social.bat.activity.TopicActivity;
import com.zentanex.social.bat.activity.UserHomePageActivity;
import com.zentanex.social.bat.bean.BlockBean;
import com.zentanex.social.bat.bean.WhisperBean;
import com.zentanex.social.components.main.MainActivity;
import com.zentanex.social.components.main.me.visitor.VisitorListActivity;
import com.zentanex.social.video.main.chat.SystemMsgActivity;
import com.zentanex.social.video.main.me.settings.feedback.FeedbackActivity;

import app.mine.RecentListFragment;

import app.util2.AppLogger;
import app.util2.ToastUtils;

import java.util.LinkedHashMap;

import app.profile.intro.UserIntroFragment;

import app.auth.video.SubmitResultCallback;

import app.net.callback.BindAlipayCallback;
import app.net.callback.AuthRealNameCallback;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;

import app.scheduler.IoScheduler;
import app.mainthread.MainScheduler;

import app.util.CommonUtils;

import ki.AlertHolder;
import app.messagetip.MessageTipState;
import app.nav.NavigationHolder;
import gift.dialog.GiftDialogFragment;
import ui.chat.MessageFragment;
import app.avchat.AvChatHost;
import app.avchat.PayHandler;
import app.block.BlockClickListener;
import app.report.ReportClickListener;
import ui.listeners.NullSafeDismissListener;
import setting.SettingPresenter;
import setting.SettingPresenterImpl;

public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * Set only by the constructor used. Each value from 1 to 29 belongs to exactly one
     * constructor, and 29 is the value that reaches the default branch of onClick.
     */
    public final int kind;
    /**
     * The owner of the click, held as Object and cast back in onClick to the type its kind
     * implies. The listener keeps a strong reference to it for as long as the view holds the
     * listener.
     */
    public final Object target;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            // Kinds 1 to 8 pass target and the clicked view to a static method on the target's own
            // class, which holds the actual behaviour.
            case 1:
                UserProfileActivity.u((UserProfileActivity) target, view);
                break;
            case 2:
                LoginActivity.s((LoginActivity) target, view);
                break;
            case 3:
                SettingsActivity.p((SettingsActivity) target, view);
                break;
            case 4:
                WatchMultiRetweetActivity.q((WatchMultiRetweetActivity) target, view);
                break;
            case 5:
                ChatRoomMsgViewHolderBase.e((ChatRoomMsgViewHolderBase) target, view);
                break;
            case 6:
                RecentContactsFragment.u((RecentContactsFragment) target, view);
                break;
            case 7:
                MsgSelectActivity.o((MsgSelectActivity) target, view);
                break;
            case 8:
                UI.n((UI) target, view);
                break;
            case 9:
                {
                    // Both fields are checked before any request is built. If either is empty,
                    // only a toast is shown and nothing is sent.
                    AuthRealNameActivity activity = (AuthRealNameActivity) target;
                    if (TextUtils.isEmpty(((EditText) activity.findViewById(R.id.name)).getText().toString()) || TextUtils.isEmpty(((EditText) activity.findViewById(R.id.id_card)).getText().toString())) {
                        ToastUtils.show(activity, "名字或身份证号不能为空", 0);
                        break;
                    } else {
                        // The fields are read again here, so the values submitted are the same
                        // text just tested as non-empty.
                        String fullName = ((EditText) activity.findViewById(R.id.name)).getText().toString();
                        String idCard = ((EditText) activity.findViewById(R.id.id_card)).getText().toString();
                        SubmitResultCallback callback = new SubmitResultCallback(activity);
                        // Keys are put in alphabetical order, and LinkedHashMap iterates in
                        // insertion order, so joinParams sees channel, full_name, id_card,
                        // user_id, version in that sequence.
                        LinkedHashMap map = new LinkedHashMap<>();
                        map.put("channel", ApiConstants.CHANNEL_ID);
                        map.put("full_name", fullName);
                        map.put("id_card", idCard);
                        map.put("user_id", UserSession.getInstance().getUserId());
                        map.put("version", ApiConstants.VERSION);
                        // The digest is computed before its own entry is put, so it covers only
                        // the five fields above.
                        map.put("", CommonUtils.digest(CommonUtils.joinParams(map)));
                        // Only key names are logged, so the name and ID number never reach the
                        // log.
                        AppLogger.log("authRealName params == " + map.keySet());
                        // The request is subscribed on IoScheduler.IO, and results are delivered
                        // through MainScheduler.mainThread() to AuthRealNameCallback, which holds
                        // the SubmitResultCallback built from the activity.
                        ApiClient.getInstance().getApiService().authRealName(map).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread()).subscribe(new AuthRealNameCallback(callback));
                        break;
                    }
                }
            case 10:
                {
                    AuthRealPersonActivity activity = (AuthRealPersonActivity) target;
                    // The activity's own requestCode is reused so its result handler can recognise
                    // what the picker returns.
                    int code = activity.requestCode;
                    Intent intent = new Intent(activity, ImageSelectorActivity.class);
                    intent.putExtras(ImageSelectorActivity.t(
                            false,
                            true,
                            false,
                            1,
                            null
                    ));
                    activity.startActivityForResult(intent, code);
                    break;
                }
            case 11:
                {
                    EditInviteCodeActivity activity = (EditInviteCodeActivity) target;
                    // Closes the screen without submitting anything.
                    activity.finish();
                    break;
                }
            case 12:
                {
                    WithdrawalBindAccountActivity activity = (WithdrawalBindAccountActivity) target;
                    // The account id comes from the com.netease.nim.demo R class, while name uses
                    // this app's R. Both views must exist in the activity's layout, or the getText
                    // call fails.
                    String account = ((EditText) activity.findViewById(com.netease.nim.demo.R.id.account)).getText().toString();
                    String realName = ((EditText) activity.findViewById(R.id.name)).getText().toString();
                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(realName)) {
                        SubmitResultCallback callback = new SubmitResultCallback(activity);
                        // Uses the same signing scheme as kind 9: alphabetical insertion into a
                        // LinkedHashMap, then a digest over the joined entries, added last.
                        LinkedHashMap map = new LinkedHashMap<>();
                        map.put("account", account);
                        map.put("channel", ApiConstants.CHANNEL_ID);
                        map.put("realname", realName);
                        map.put("user_id", UserSession.getInstance().getUserId());
                        map.put("version", ApiConstants.VERSION);
                        map.put("", CommonUtils.digest(CommonUtils.joinParams(map)));
                        AppLogger.log("bindAlipayAccount params == " + map.keySet());
                        ApiClient.getInstance().getApiService().bindAlipayAccount(map).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread()).subscribe(new BindAlipayCallback(callback));
                    } else {
                        // Reached when either field is empty; no request is sent.
                        ToastUtils.show(activity, "账号和姓名不能为空", 0);
                    }
                    break;
                }
            case 13:
                {
                    SettingActivity activity = (SettingActivity) target;
                    // The presenter call runs only when the stored user type contains the
                    // character 1, e.g. "1" or "21". Any other type skips straight to dismissing
                    // the dialog and relaunching.
                    if (UserSession.getInstance().getUserType().contains("1")) {
                        SettingPresenter presenter = activity.presenter;
                        String id = UserSession.getInstance().getUserId();
                        ((SettingPresenterImpl) presenter).updateState(id, "3");
                    }
                    // activity.dialog must be non-null here, since it is dismissed without a
                    // check.
                    activity.dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(activity, MainActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP removes activities above an existing
                    // MainActivity and delivers this intent to it, instead of creating a new
                    // instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("LaunchUI.logout", false);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            case 14:
                {
                    NewDetailsActivity activity = (NewDetailsActivity) target;
                    // The recharge dialog is dismissed before the activity finishes, so its window
                    // is not left attached to a finishing activity.
                    activity.rechargeDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(activity, MymoneyActivity.class);
                    activity.startActivity(intent);
                    // Unlike kind 24, the host screen is finished after MymoneyActivity is
                    // started.
                    activity.finish();
                    break;
                }
            case 15:
                {
                    CommentDetailActivity activity = (CommentDetailActivity) target;
                    String commentContent = ((EditText) activity.findViewById(R.id.comment_content)).getText().toString();
                    // Empty text only shows a toast; nothing is added to the list.
                    if (TextUtils.isEmpty(commentContent)) {
                        ToastUtils.show(activity, "内容不能为空", 0);
                        break;
                    } else {
                        // The new entry is built from the typed text and the session's nickname
                        // and image, with a blank upload time and comment and praise counts of
                        // "0".
                        WhisperBean.Whisper whisper = new WhisperBean.Whisper();
                        whisper.setContentText(commentContent);
                        whisper.setUpLoadTime("");
                        String userName = UserSession.getInstance().getnickname();
                        whisper.setUserName(userName);
                        String userIcon = UserSession.getInstance().getImage();
                        whisper.setUserIconUrl(userIcon);
                        whisper.setCommentNum("0");
                        whisper.setPraiseNum("0");
                        WhisperAdapter adapter = activity.adapter;
                        if (adapter != null) {
                            // The entry is inserted at index 0 and the whole list is refreshed, so
                            // it shows first. If the adapter is not set yet, the entry is dropped,
                            // but the input is still cleared below.
                            adapter.whispers.add(0, whisper);
                            adapter.notifyDataSetChanged();
                        }
                        ((EditText) activity.findViewById(R.id.comment_content)).setText("");
                        break;
                    }
                }
            case 16:
                {
                    MatchActivity activity = (MatchActivity) target;
                    activity.finish();
                    break;
                }
            case 17:
                {
                    TopicActivity activity = (TopicActivity) target;
                    ((TextView) activity.findViewById(R.id.hot)).setBackground(activity.getResources().getDrawable(R.drawable.bat_topic_hot_bg));
                    ((TextView) activity.findViewById(R.id.newest)).setBackground(activity.getResources().getDrawable(R.drawable.bat_topic_hot_main_bg));
                    ((TextView) activity.findViewById(R.id.hot)).setTextColor(activity.getResources().getColor(com.netease.nim.demo.R.color.color_black_ff333333));
                    ((TextView) activity.findViewById(R.id.newest)).setTextColor(activity.getResources().getColor(R.color.text_light_999999));
                    break;
                }
            case 18:
                {
                    UserHomePageActivity activity = (UserHomePageActivity) target;
                    BlockBean blockBean = new BlockBean();
                    // getStringExtra returns null for a missing extra, and String.valueOf turns
                    // that into the text "null". A missing user_id is therefore stored as "null",
                    // not as null.
                    blockBean.setUserId(String.valueOf(activity.getIntent().getStringExtra("user_id")));
                    blockBean.setUserIconUrl(String.valueOf(activity.getIntent().getStringExtra("user_icon")));
                    blockBean.setUserName(String.valueOf(activity.getIntent().getStringExtra("user_name")));
                    blockBean.setDate("");
                    // The removal time is the moment of the click, in epoch milliseconds.
                    blockBean.setRemoveTime(System.currentTimeMillis());
                    Dialog dialog = new Dialog(activity);
                    // The layout is inflated with no parent; the dialog's size comes from the
                    // window attributes set below.
                    View blockContentView = LayoutInflater.from(activity).inflate(R.layout.bat_dialog_report, null, false);
                    dialog.setContentView(blockContentView);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    // Each button listener gets the dialog so it can close it, and the block
                    // listener also gets the bean built above.
                    blockContentView.findViewById(R.id.block).setOnClickListener(new BlockClickListener(activity, blockBean, dialog));
                    blockContentView.findViewById(com.netease.nim.demo.R.id.report).setOnClickListener(new ReportClickListener(dialog, activity, 6));
                    blockContentView.findViewById(R.id.cancel).setOnClickListener(new NullSafeDismissListener(dialog, 2));
                    Window window = dialog.getWindow();
                    // The window's current params are edited and then written back with
                    // setAttributes, which is what applies them: full width, natural height,
                    // pinned to the bottom.
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(lp);
                    // A transparent window background lets the inflated layout's own background
                    // define how the sheet looks.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setWindowAnimations(com.netease.nim.demo.R.style.MyDialogStyle);
                    dialog.show();
                    break;
                }
            case 19:
                {
                    RecentListFragment fragment = (RecentListFragment) target;
                    // The title comes from the system-message string resource, and the empty-state
                    // text is that same label with a fixed prefix.
                    String label = fragment.getString(R.string.bat_system_msg);
                    BatEmptyActivity.IntentLauncher.start(fragment.getContext(), label, "暂无" + label);
                    break;
                }
            case 20:
                {
                    AlertHolder holder = (AlertHolder) target;
                    AlertDialog dialog = holder.getDialog();
                    // The holder's dialog may be absent, so it is dismissed only when present.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                }
            case 21:
                {
                    VisitorListActivity activity = (VisitorListActivity) target;
                    activity.finish();
                    break;
                }
            case 22:
                {
                    MessageTipState tip = (MessageTipState) target;
                    PopupWindow popupWindow = tip.popup;
                    // The popup may not exist yet; in that case dismissing is skipped.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                }
            case 23:
                {
                    UserIntroFragment fragment = (UserIntroFragment) target;
                    // contactDialog is dismissed without a null check, so it must exist whenever
                    // this listener can fire.
                    fragment.contactDialog.dismiss();
                    break;
                }
            case 24:
                {
                    GiftDialogFragment fragment = (GiftDialogFragment) target;
                    // Dismisses the recharge dialog and then opens MymoneyActivity from the
                    // fragment. Unlike kind 14, the host is left open.
                    fragment.rechargeDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(fragment.getContext(), MymoneyActivity.class);
                    fragment.startActivity(intent);
                    break;
                }
            case 25:
                {
                    AvChatHost host = (AvChatHost) target;
                    // The status is cleared to an empty string before the host closes, even when
                    // there is no context to finish.
                    UserSession.getInstance().setStatus("");
                    Context context = host.context;
                    if (context != null) {
                        ((Activity) context).finish();
                    }
                    break;
                }
            case 26:
                {
                    PayHandler handler = (PayHandler) target;
                    Intent intent = new Intent();
                    // handler.context is used without a null check and must be able to start
                    // activities.
                    intent.setClass(handler.context, MymoneyActivity.class);
                    handler.context.startActivity(intent);
                    break;
                }
            case 27:
                {
                    MessageFragment fragment = (MessageFragment) target;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this click only works while the fragment is on screen.
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, SystemMsgActivity.class)
                            .putExtra("title", "")
                            .putExtra("msg", "暂时没有系统消息");
                    context.startActivity(intent);
                    break;
                }
            case 28:
                {
                    // The name is fully qualified because a different SettingsActivity, used by
                    // kind 3, is imported.
                    com.zentanex.social.video.main.me.settings.SettingsActivity activity = (com.zentanex.social.video.main.me.settings.SettingsActivity) target;
                    activity.startActivity(new Intent(activity, FeedbackActivity.class));
                    break;
                }
            // Only kind 29, set by the NavigationHolder constructor, lands here; every other
            // constructor's kind has its own case.
            default:
                NavigationHolder holder = (NavigationHolder) target;
                Intent intent = new Intent();
                // The activity is reached through panel and container, so each link must be
                // non-null at click time.
                intent.setClass(holder.panel.container.activity, MymoneyActivity.class);
                holder.panel.container.activity.startActivity(intent);
                break;
        }
    }

    /**
     * Each constructor fixes one kind for its parameter type. The numbers do not follow
     * declaration order, so match each kind by value to its case in onClick.
     */
    public ClickHandler(MessageTipState messageTipState) {
        kind = 22;
        target = messageTipState;
    }

    public ClickHandler(NavigationHolder navigationHolder) {
        kind = 29;
        target = navigationHolder;
    }

    public ClickHandler(UserProfileActivity userProfileActivity) {
        kind = 1;
        target = userProfileActivity;
    }

    public ClickHandler(LoginActivity loginActivity) {
        kind = 2;
        target = loginActivity;
    }

    public ClickHandler(SettingsActivity settingsActivity) {
        kind = 3;
        target = settingsActivity;
    }

    public ClickHandler(WatchMultiRetweetActivity watchMultiRetweetActivity) {
        kind = 4;
        target = watchMultiRetweetActivity;
    }

    public ClickHandler(ChatRoomMsgViewHolderBase chatRoomMsgViewHolderBase) {
        kind = 5;
        target = chatRoomMsgViewHolderBase;
    }

    public ClickHandler(RecentContactsFragment recentContactsFragment) {
        kind = 6;
        target = recentContactsFragment;
    }

    public ClickHandler(MsgSelectActivity msgSelectActivity) {
        kind = 7;
        target = msgSelectActivity;
    }

    public ClickHandler(UI ui) {
        kind = 8;
        target = ui;
    }

    public ClickHandler(AuthRealNameActivity authRealNameActivity) {
        kind = 9;
        target = authRealNameActivity;
    }

    public ClickHandler(AuthRealPersonActivity authRealPersonActivity) {
        kind = 10;
        target = authRealPersonActivity;
    }

    public ClickHandler(EditInviteCodeActivity editInviteCodeActivity) {
        kind = 11;
        target = editInviteCodeActivity;
    }

    public ClickHandler(WithdrawalBindAccountActivity withdrawalBindAccountActivity) {
        kind = 12;
        target = withdrawalBindAccountActivity;
    }

    public ClickHandler(SettingActivity settingActivity) {
        kind = 13;
        target = settingActivity;
    }

    public ClickHandler(NewDetailsActivity newDetailsActivity) {
        kind = 14;
        target = newDetailsActivity;
    }

    public ClickHandler(CommentDetailActivity commentDetailActivity) {
        kind = 15;
        target = commentDetailActivity;
    }

    public ClickHandler(MatchActivity matchActivity) {
        kind = 16;
        target = matchActivity;
    }

    public ClickHandler(TopicActivity topicActivity) {
        kind = 17;
        target = topicActivity;
    }

    public ClickHandler(UserHomePageActivity userHomePageActivity) {
        kind = 18;
        target = userHomePageActivity;
    }

    public ClickHandler(VisitorListActivity visitorListActivity) {
        kind = 21;
        target = visitorListActivity;
    }

    /**
     * Kind 28 separates this SettingsActivity from the one taken by the kind 3 constructor, since
     * both share the simple name.
     */
    public ClickHandler(com.zentanex.social.video.main.me.settings.SettingsActivity settingsActivity) {
        kind = 28;
        target = settingsActivity;
    }

    public ClickHandler(RecentListFragment recentListFragment) {
        kind = 19;
        target = recentListFragment;
    }

    public ClickHandler(AlertHolder alertHolder) {
        kind = 20;
        target = alertHolder;
    }

    public ClickHandler(UserIntroFragment fragment) {
        kind = 23;
        target = fragment;
    }

    public ClickHandler(GiftDialogFragment giftDialogFragment) {
        kind = 24;
        target = giftDialogFragment;
    }

    public ClickHandler(MessageFragment messageFragment) {
        kind = 27;
        target = messageFragment;
    }

    public ClickHandler(AvChatHost avChatHost) {
        kind = 25;
        target = avChatHost;
    }

    public ClickHandler(PayHandler payHandler) {
        kind = 26;
        target = payHandler;
    }
}
