/*
 * Closes the settings state screen: a click on the bound view finishes the StateActivity passed to
 * the constructor.
 */
package app.ui.listener2;

import android.view.View;

import com.zentanex.social.components.setting.streamer.StateActivity;

public class FinishClickListener implements View.OnClickListener
{
    public final StateActivity activity;

    public FinishClickListener(StateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
