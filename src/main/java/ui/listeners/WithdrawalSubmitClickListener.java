/*
 * Handles the withdrawal screen's rule link and submit button by mode. Mode 0 opens the rules
 * screen. Otherwise a bound account sends a signed withdrawal request with the typed amount, and
 * an unbound one gets a dialog asking for real-person verification first. The request runs on an
 * IO thread and reports back on the main thread through a callback that wraps the activity.
 */
package ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.uverify.AppUtils;
import com.zentanex.social.activity.invite.WithdrawalActivity;
import com.zentanex.social.activity.invite.WithdrawalRuleActivity;
import com.zentanex.social.bat.R;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import app.net.callback.WithdrawalCallback;
import app.util.CommonUtils;
import ui.listeners.DialogDismissListener;
import ui.action.ActionClickListener;

/** Withdrawal activity click listeners */
public final class WithdrawalSubmitClickListener implements View.OnClickListener {

  public final int mode;
  public final WithdrawalActivity activity;

  public WithdrawalSubmitClickListener(WithdrawalActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {

    switch (this.mode) {
      case 0:
        this.activity.openActivity(WithdrawalRuleActivity.class);
        return;
      default:
        // isBound is read at click time, so the branch follows the activity's latest binding
        // state.
        if (this.activity.isBound) {
          String amtTxt =
              ((EditText) (this.activity.findViewById(R.id.et_money)))
                  .getText()
                  .toString();
          // Only emptiness is checked here; text such as "50" or "0.5" is signed and sent
          // unchanged.
          if (!TextUtils.isEmpty(amtTxt)) {
            // This listener-package callback wraps the activity and is passed into the network
            // callback subscribed below.
            ui.listeners.WithdrawalCallback cb = new ui.listeners.WithdrawalCallback(this.activity);

            // Channel, user id and version are read once so the same values go into both the
            // signature and the parameters.
            String tmpChannelID = ApiConstants.CHANNEL_ID;
            String tmpUserID = UserSession.getInstance().getUserId();
            String tmpVersion = ApiConstants.VERSION;
            // Request signature: upper-cased digest of salt, channel, amount, user id and version
            String sig = CommonUtils.digest("YOUR_SIGN_SALT" + tmpChannelID + amtTxt + tmpUserID + tmpVersion)
                    .toUpperCase();

            // The signed fields are joined with no separators, so for channel C, amount 50, user U
            // and version V the digest input is the salt followed by C50UV; changing any value or
            // their order changes sig.
            HashMap<String, String> params = new HashMap<>();
            params.put("channel", tmpChannelID);
            params.put("money", amtTxt);
            params.put("user_id", tmpUserID);
            params.put("sig", sig);
            params.put("version", tmpVersion);
            // subscribeOn moves the call onto an IO thread, and observeOn delivers the result so
            // the callback runs on the main thread.
            ApiClient.getInstance().getApiService().withdraw(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WithdrawalCallback(cb));
          }
          // This return is also reached for an empty amount, so bound users never see the
          // verification dialog.
          return;
        }

        // Unbound users get a new dialog on each tap, titled as a notice and saying real-person
        // verification is needed to withdraw.
        Dialog mDialog = new Dialog(this.activity);
        View v =
            LayoutInflater.from(this.activity)
                .inflate(R.layout.laoyout_normal_dialog, null, false);
        mDialog.setContentView(v);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        TextView dialogTitle = v.findViewById(R.id.dialog_title);
        TextView dialogContent = v.findViewById(R.id.dialog_content);
        TextView tvOK = v.findViewById(R.id.ok);
        TextView tvCancel = v.findViewById(R.id.cancel);
        dialogTitle.setText("提示");
        dialogContent.setText("完成真人认证才能提现哦~");
        tvOK.setText("真人认证");
        tvCancel.setText("取消");
        // OK hands the activity and dialog to ActionClickListener; Cancel uses mode 1, which
        // tolerates a null dialog.
        tvOK.setOnClickListener(new ActionClickListener(this.activity, mDialog));
        tvCancel.setOnClickListener(new DialogDismissListener(mDialog, 1));
        Window dialogWindow = mDialog.getWindow();
        // Each window step is guarded on its own, so without a window the dialog still shows with
        // default size and placement. With a window it is 300 dp wide, wraps its height, is
        // centred (gravity 17) and has a transparent background.
        WindowManager.LayoutParams params =
            dialogWindow != null ? dialogWindow.getAttributes() : null;
        if (params != null) {
          params.width = AppUtils.dp2px(this.activity, 300F);
        }

        if (params != null) {
          params.height = -2;
        }

        if (dialogWindow != null) {
          dialogWindow.setGravity(17);
        }

        if (dialogWindow != null) {
          dialogWindow.setAttributes(params);
        }

        if (dialogWindow != null) {
          dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        if (dialogWindow != null) {
          dialogWindow.setWindowAnimations(
              com.netease.nim.demo.R.style.MyDialogStyle);
        }

        mDialog.show();
    }
  }
}
