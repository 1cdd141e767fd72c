/*
 * Click handler that finishes the VIP activity it was built with, whichever view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.zentanex.social.activity.vip.VipActivity;

public class FinishOnClickListener implements View.OnClickListener{

    public final VipActivity activity;

    public FinishOnClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        activity.finish();
    }
}
