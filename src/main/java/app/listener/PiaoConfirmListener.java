/*
 * On confirm, swaps the overlay for the content view, starts a call to the shown user's yx account
 * id, then closes piaoDialog.
 */
package app.listener;

import android.view.View;

import com.zentanex.social.activity.PiaoActivity;

import presenter.CallStarter;
import presenter.CallStarterImpl;

public class PiaoConfirmListener implements View.OnClickListener{

    public final PiaoActivity activity;

    public PiaoConfirmListener(PiaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.overlayView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        // The next line casts this field to CallStarterImpl; any other implementation throws
        // ClassCastException before the dialog is dismissed.
        CallStarter callStarter = activity.callStarter;
        ((CallStarterImpl) callStarter).startCall(activity.userInfo.getYx_accid());
        activity.piaoDialog.dismiss();

    }
}
