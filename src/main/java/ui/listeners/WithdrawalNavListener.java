/*
 * Handles withdrawal-screen navigation: mode 0 opens the withdrawal detail screen and any other
 * mode opens the account-binding screen. Unlike WithdrawalClickListener, no mode finishes the
 * activity.
 */
package ui.listeners;

import android.view.View;

import com.zentanex.social.activity.invite.WithdrawalActivity;
import com.zentanex.social.activity.invite.WithdrawalBindAccountActivity;
import com.zentanex.social.activity.invite.WithdrawalDetailActivity;

/** Withdrawal activity click listeners */
public final class WithdrawalNavListener implements View.OnClickListener {

  public final int mode;
  public final WithdrawalActivity activity;

  public WithdrawalNavListener(WithdrawalActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The default branch covers every non-zero mode, including negative ones.
    switch (this.mode) {
      case 0:
        this.activity.openActivity(WithdrawalDetailActivity.class);
        return;
      default:
        this.activity.openActivity(WithdrawalBindAccountActivity.class);
    }
  }
}
