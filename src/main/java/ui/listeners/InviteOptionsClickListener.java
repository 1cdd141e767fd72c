/*
 * Handles invite-screen option clicks by mode: 0 copies the invite code, 1 switches to tab 1, and
 * any other value builds and shows a dialog with the activity's invite code. A new dialog is
 * created on every such click, so repeated taps open separate dialogs.
 */
package ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.umeng.uverify.AppUtils;
import com.zentanex.social.activity.invite.InviteActivity;
import com.zentanex.social.bat.R;

/** Invite activity options click listeners */
public final class InviteOptionsClickListener implements View.OnClickListener {

  public final int mode;
  public final InviteActivity activity;

  public InviteOptionsClickListener(InviteActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        this.activity.copyInviteCode();
        break;
      case 1:
        this.activity.selectTab(1);
        break;
      default:
        final Dialog dialog = new Dialog(this.activity);

        View contentView =
            LayoutInflater.from(this.activity)
                .inflate(R.layout.dialog_invite_activity, null, false);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView textContent = contentView.findViewById(com.umeng.umcrash.R.id.content);
        // The code is read when the dialog is built, so a later change to inviteCode does not
        // update a dialog that is already open.
        textContent.setText(this.activity.inviteCode);
        // Mode 0 dismisses without a null check, and here the listener always receives the dialog
        // just created.
        contentView
            .findViewById(com.netease.nim.demo.R.id.close)
            .setOnClickListener(new NullSafeDismissListener(dialog, 0));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 350 dp wide in pixels, height -2 (WRAP_CONTENT), gravity 17 (CENTER), with
        // a transparent ColorDrawable so the layout's own background shows.
        lp.width = AppUtils.dp2px(this.activity, 350F);
        lp.height = -2;
        dialogWindow.setGravity(17);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(com.netease.nim.demo.R.style.MyDialogStyle);
        dialog.show();
    }
  }
}
