/*
 * On submit, asks the piao presenter to load data for the session user, then restores the content
 * view and closes piaoDialog.
 */
package app.listener;

import android.view.View;

import com.zentanex.social.activity.PiaoActivity;

import presenter.PiaoPresenter;
import app.network.api.UserSession;

public class PiaoSubmitListener implements View.OnClickListener{

    public final PiaoActivity activity;

    public PiaoSubmitListener(PiaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ((PiaoPresenter) activity.piaoPresenter).loadPiaoWen(UserSession.getInstance().getUserId());
        // These steps run after loadPiaoWen returns, whatever its outcome. If the presenter cast
        // above fails, they are skipped.
        activity.overlayView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        activity.piaoDialog.dismiss();
    }

}
