/*
 * Switches the streamer state on. A click writes 1 to the activity's state field, then asks its
 * presenter, cast to SettingPresenterImpl, to send the current user id with status "3".
 */
package app.ui.listener2;

import android.view.View;

import app.network.api.UserSession;
import com.zentanex.social.components.setting.streamer.StateActivity;
import setting.SettingPresenterImpl;

public class StateOnClickListener implements View.OnClickListener
{
    public final StateActivity activity;

    public StateOnClickListener(StateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The local field changes before the request is made, so it holds 1 whatever the update's
        // outcome.
        activity.state = 1;
        ((SettingPresenterImpl) activity.presenter).updateState(UserSession.getInstance().getUserId(), "3");
    }
}
