/*
 * Leaves the gift popup for the wallet screen.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.activity.start.NewDetailsActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;

/** The gift popup's recharge link: closes the popup and opens the wallet. */
public class RechargeClickListener implements View.OnClickListener {
    public final NewDetailsActivity activity;

    public RechargeClickListener(NewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the popup is not left over the detail screen.
        activity.giftPopup.dismiss();
        // Started from the detail activity, so going back returns there.
        activity.startActivity(new Intent(activity, MymoneyActivity.class));
    }
}
