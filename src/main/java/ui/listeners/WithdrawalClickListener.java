/*
 * Handles withdrawal-screen clicks by mode: 0 finishes the activity, and every other value opens
 * the account-binding screen.
 */
package ui.listeners;

import android.view.View;

import com.zentanex.social.activity.invite.WithdrawalActivity;
import com.zentanex.social.activity.invite.WithdrawalBindAccountActivity;

/** Withdrawal activity click listeners */
public final class WithdrawalClickListener implements View.OnClickListener {

  public final int mode;
  public final WithdrawalActivity activity;

  public WithdrawalClickListener(WithdrawalActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 is special-cased, so an unexpected mode opens the binding screen instead of closing
    // the activity.
    switch (this.mode) {
      case 0:
        this.activity.finish();
        return;
      default:
        this.activity.openActivity(WithdrawalBindAccountActivity.class);
    }
  }
}
