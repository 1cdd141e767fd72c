/*
 * Closes the VIP dialog and swaps the overlay back out for the main content view.
 */
package app.listener;

import android.view.View;

import com.zentanex.social.activity.PiaoActivity;

public class PiaoCancelListener implements View.OnClickListener{

    public final PiaoActivity activity;

    public PiaoCancelListener(PiaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.overlayView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        // Both views are reset before the dialog goes, whatever the dialog's state.
        activity.vipDialog.dismiss();
    }
}
