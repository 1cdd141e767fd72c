/*
 * Closes the detail screen's gift popup on any tap on the view it is attached to.
 */
package listener;

import android.view.View;

import com.zentanex.social.activity.start.NewDetailsActivity;

/** A tap outside the gift panel closes the gift popup. */
public class OutsideClickListener implements View.OnClickListener {
    public final NewDetailsActivity activity;

    public OutsideClickListener(NewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses, so the selected gift and the count stay as they were.
        activity.giftPopup.dismiss();
    }
}
