/*
 * One click listener serves ten screens: each constructor records kind and target, and onClick
 * casts target back and runs that screen's action. Most kinds just close a screen or dialog.
 * Others check input, bump a counter, open another screen or send the invite code to the server. A
 * kind without a case does nothing.
 */
package com.luck.picture.lib;

import android.content.Intent;
import android.view.View;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zentanex.social.base.BaseTitleActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.CommentDetailActivity;
import com.zentanex.social.bat.activity.FeedBackActivity;
import com.zentanex.social.activity.invite.EditInviteCodeActivity;
import com.zentanex.social.activity.invite.WithdrawalRuleActivity;
import com.zentanex.social.bat.activity.SetNameOrSignActivity;
import com.zentanex.social.bat.activity.UserHomePageActivity;
import com.zentanex.social.activity.start.NewDetailsActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.video.main.chat.SystemMsgActivity;

import java.util.LinkedHashMap;

import app.mainthread.MainScheduler;
import app.net.callback.BindInviteCodeCallback;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import app.scheduler.IoScheduler;
import app.upload2.IdAuthFragment;
import app.util2.AppLogger;
import ui.chat.MessageFragment;

/**
 * Click listener shared by several screens, one kind a screen.
 */
public final class f_2 implements View.OnClickListener
{
    public final Object target;
    public final int kind;

    public f_2(BaseTitleActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public f_2(FeedBackActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public f_2(SetNameOrSignActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public f_2(CommentDetailActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public f_2(UserHomePageActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public f_2(MessageFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public f_2(NewDetailsActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    public f_2(EditInviteCodeActivity activity) {
        this.kind = 11;
        this.target = activity;
    }

    public f_2(WithdrawalRuleActivity activity) {
        this.kind = 12;
        this.target = activity;
    }

    public f_2(IdAuthFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }

    @Override
    public void onClick(View view) {
        // Cases follow the constructors' kind values; the default branch ignores anything else.
        switch (kind) {
            case 0:
                ((BaseTitleActivity) target).finish();
                return;
            case 1: {
                FeedBackActivity activity = (FeedBackActivity) target;
                // Blank or whitespace-only feedback shows a prompt and keeps the screen open.
                // Anything else only shows a thank-you toast and closes, sending nothing.
                if (TextUtils.isEmpty(((EditText) activity.findViewById(R.id.content)).getText().toString().trim())) {
                    Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            case 2:
                ((SetNameOrSignActivity) target).finish();
                return;
            case 3: {
                TextView praise = ((CommentDetailActivity) target).findViewById(R.id.praise);
                // Text that is empty or not all digits counts as 0, so "12" becomes "13" while ""
                // or "1.2k" becomes "1". The length check is needed because isDigitsOnly accepts
                // empty text.
                int count = TextUtils.isDigitsOnly(praise.getText()) && praise.length() > 0 ? Integer.parseInt(praise.getText().toString()) : 0;
                praise.setText(String.valueOf(count + 1));
                return;
            }
            case 4:
                // Shows only a toast; nothing is sent.
                Toast.makeText((UserHomePageActivity) target, "已喜欢", Toast.LENGTH_SHORT).show();
                return;
            case 5: {
                MessageFragment fragment = (MessageFragment) target;
                // Opens the system message screen with an empty title and a fixed no-activity
                // message.
                fragment.startActivity(new Intent(fragment.requireContext(), SystemMsgActivity.class)
                        .putExtra("title", "")
                        .putExtra("msg", "暂时没有活动消息"));
                return;
            }
            case 6: {
                NewDetailsActivity activity = (NewDetailsActivity) target;
                // The dialog is dismissed before the app moves to the wallet screen.
                activity.yueDialog.dismiss();
                activity.startActivity(new Intent(activity, MymoneyActivity.class));
                return;
            }
            case 11: {
                // binds the inviter's code through the profile request, which takes inviter_code
                EditInviteCodeActivity activity = (EditInviteCodeActivity) target;
                // Insertion order puts channel, inviter_code, user_id, then version before
                // signing.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("channel", ApiConstants.CHANNEL_ID);
                params.put("inviter_code", ((EditText) activity.findViewById(R.id.invite_code)).getText().toString().trim());
                params.put("user_id", UserSession.getInstance().getUserId());
                // Adds version, signs those four entries into sig, and logs the full map.
                AppLogger.logDebug(LogBuilder.putParams(params, "version", ApiConstants.VERSION, params, "sig", "bindInviteCode params == ")
                        .append(params).toString());
                // The profile update request runs on IoScheduler.IO and answers on the main
                // scheduler; the outer callback wraps a listener that holds the activity.
                ApiClient.getInstance().getApiService().updateUserInfo(params)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(MainScheduler.get())
                        .subscribe(new BindInviteCodeCallback(new ui.listeners.BindInviteCodeCallback(activity)));
                return;
            }
            case 12:
                ((WithdrawalRuleActivity) target).finish();
                return;
            case 13:
                ((IdAuthFragment) target).dialog.dismiss();
                return;
            default:
        }
    }
}
