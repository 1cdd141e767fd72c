/*
 * Same steps as the cancel handler: hides the overlay, shows the content and dismisses vipDialog.
 */
package app.listener;

import android.view.View;

import com.zentanex.social.activity.PiaoActivity;

public class PiaoDismissListener implements View.OnClickListener{

    public final PiaoActivity activity;

    public PiaoDismissListener(PiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overlayView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        // This handler closes vipDialog, not piaoDialog.
        activity.vipDialog.dismiss();
    }
}
