/*
 * Opens VipActivity from the piao screen and closes vipDialog, after swapping the overlay back for
 * the content view.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.activity.PiaoActivity;
import com.zentanex.social.activity.vip.VipActivity;

public class PiaoVipListener implements View.OnClickListener{

    public final PiaoActivity activity;

    public PiaoVipListener(PiaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.overlayView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        // The activity itself is the Context for the Intent. Dismissal comes after startActivity,
        // so the dialog closes even as the new screen opens.
        Intent intent = new Intent(activity, VipActivity.class);
        activity.startActivity(intent);
        activity.vipDialog.dismiss();

    }

}
