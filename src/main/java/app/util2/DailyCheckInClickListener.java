/*
 * Starts a daily check-in when a day in the check-in dialog is clicked. The click sends a signed
 * request built from the channel, user id and version. The request runs on the IO scheduler, and
 * the reply is delivered on the main thread. A DailyCheckInCallback holding the same dialog,
 * activity, position and list handles the reply, wrapped in the network-layer callback of the same
 * simple name.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiSign;
import app.network.api.UserSession;
import app.mainthread.MainScheduler;
import app.request.RequestCallback;
import app.scheduler.IoScheduler;

public final class DailyCheckInClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final Activity activity;
    public final int position;
    public final ArrayList items;

    public DailyCheckInClickListener(Dialog dialog, Activity activity, int position, ArrayList items)
    {
        this.dialog = dialog;
        this.activity = activity;
        this.position = position;
        this.items = items;
    }

    @Override
    public final void onClick(View view)
    {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        int position = this.position;
        ArrayList items = this.items;
        dailyCheckIn(dialog, activity, position, items);
    }


    /**
     * The parameters are final so that the callback built below can capture them. Calling this
     * method only subscribes and does not wait for the reply.
     */
    private static void dailyCheckIn(final Dialog dialog, final Activity activity, final int position, final ArrayList items)
    {
        RequestCallback requestCallback = new DailyCheckInCallback(dialog, activity, position, items);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("channel", ApiConstants.CHANNEL_ID);
        params.put("user_id", UserSession.getInstance().getUserId());
        params.put("version", ApiConstants.VERSION);
        // The signature is computed over the three entries already in the map, in LinkedHashMap
        // insertion order. It has to be added last so that it is not part of its own input.
        params.put("sig", ApiSign.getSign(params));
        AppLogger.logDebug("dailyCheckIn params == " + params.toString());


        // The outer callback is app.net.callback.DailyCheckInCallback, which adapts the stream
        // result to the RequestCallback built above.
        ApiClient.getInstance().getApiService().dailyCheckIn(params)
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(MainScheduler.get())
                .subscribe(new app.net.callback.DailyCheckInCallback(requestCallback));
    }

}
