/*
 * Handles the server reply to a daily check-in. A DailyCheckInBean with code 1 counts as success.
 * On success it broadcasts an event over EventBus, saves the check-in time in the user session
 * preferences and closes the check-in dialog. It then reads the reward for the chosen day from the
 * item list and opens a success dialog that shows the day number and diamond count. Any other code
 * shows the server message as a toast. Replies of other bean types are ignored.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.DailyCheckInBean;
import com.zentanex.social.bean.DailyCheckInListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.network.api.UserSession;
import app.request.RequestCallback;
import ui.listeners.DialogDismissListener;

/**
 * Built by DailyCheckInClickListener with the same dialog, activity, day index and list the click
 * was bound to.
 */
public final class DailyCheckInCallback implements RequestCallback
{
    public final Dialog dialog;
    public final Activity activity;
    public final int position;
    /**
     * A raw list whose elements must be DailyCheckInListBean.DetailBean, because the success path
     * casts the entry at position to that type.
     */
    public final ArrayList items;

    public DailyCheckInCallback(Dialog dialog, Activity activity, int position, ArrayList items)
    {
        this.dialog = dialog;
        this.activity = activity;
        this.position = position;
        this.items = items;
    }

    @Override
    public final void onSuccessRequest(final BaseBean t)
    {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        int position = this.position;
        ArrayList dailyCheckInItems = this.items;

        // A reply that is not a DailyCheckInBean falls through with no toast, so the dialog stays
        // open.
        if (t instanceof DailyCheckInBean)
        {
            DailyCheckInBean bean = (DailyCheckInBean) t;
            if (1 == ((DailyCheckInBean) t).getCode())
            {
                // Event code 3000 carries no name and a placeholder object. Subscribers react to
                // the code alone.
                EventBus.getDefault().post(new EventMessage(3000, null, new Object()));
                // Stores the wall-clock time of this successful check-in in milliseconds. It can
                // be read back with VideoCacheUtil.isSameDay to tell whether a check-in already
                // happened today.
                UserSession.getInstance().preferences.edit().putLong("daily_check_in_time", System.currentTimeMillis()).apply();
                dialog.dismiss();

                // The position must be a valid index into the list. Otherwise get throws after the
                // first dialog has already closed.
                int value = ((DailyCheckInListBean.DetailBean) dailyCheckInItems.get(position)).getValue();

                final Dialog receiveSuccessDialog = new Dialog(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_my_daily_check_in_receive_succ, null, false);
                receiveSuccessDialog.setContentView(inflate);
                receiveSuccessDialog.setCancelable(true);
                receiveSuccessDialog.setCanceledOnTouchOutside(true);

                ((TextView) inflate.findViewById(R.id.day)).setText(String.valueOf(position + 1));
                ((TextView) inflate.findViewById(R.id.diamond_num)).setText(new StringBuilder().append("钻石").append(value).append("个").toString());

                inflate.findViewById(com.netease.nim.demo.R.id.close).setOnClickListener(new DialogDismissListener(receiveSuccessDialog, 2));

                final TextView more = (TextView) inflate.findViewById(R.id.more);
                // setFlags replaces all of the paint's flags, which is why anti-aliasing has to be
                // switched back on afterwards.
                more.getPaint().setFlags(8);
                more.getPaint().setAntiAlias(true);

                // 领更多
                more.setOnClickListener(null);

                LoadingDialogUtil.setupDialog(activity, receiveSuccessDialog);
                receiveSuccessDialog.show();
            }
            else
            {
                // The literal 0 passed to ToastUtils.show is forwarded unchanged.
                ToastUtils.show(activity, bean.getMsg(), 0);
            }
        }

    }
}
