/*
 * Handles invite-screen clicks by the mode fixed at construction: 0 closes the activity, 1 opens
 * the withdrawal screen, and anything else switches to tab 3.
 */
package ui.listeners;

import android.view.View;

import com.zentanex.social.activity.invite.InviteActivity;
import com.zentanex.social.activity.invite.WithdrawalActivity;

/** Invite activity click listeners */
public final class InviteActivityClickListener implements View.OnClickListener {

  public final int mode;
  public final InviteActivity activity;

  public InviteActivityClickListener(InviteActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Any unexpected mode falls through to the default, so tab 3 is the fallback.
    switch (mode) {
      case 0:
        activity.finish();
        break;
      case 1:
        activity.openActivity(WithdrawalActivity.class);
        break;
      default:
        activity.selectTab(3);
    }
  }
}
