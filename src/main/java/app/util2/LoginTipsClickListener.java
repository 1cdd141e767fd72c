/*
 * Moves from the first agreement dialog to a login tips dialog. The click closes the current
 * dialog and opens a non-cancelable one. Its OK button accepts through AgreeOkClickListener, and
 * its cancel button finishes the activity through CancelClickListener.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zentanex.social.bat.R;

import popup.PopupCallback;

public class LoginTipsClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final Activity activity;
    public final PopupCallback callback;

    public LoginTipsClickListener(Dialog dialog, Activity activity, PopupCallback callback)
    {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        showLoginTipsDialog(activity, callback);
    }

    private static void showLoginTipsDialog(final Activity activity, final PopupCallback callback)
    {
        final Dialog dialog = new Dialog(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.laoyout_login_tips_dialog, null, false);
        dialog.setContentView(inflate);
        // Back and outside touches are disabled, so the user must press OK or cancel to leave the
        // dialog.
        dialog.setCancelable(false);
        // The same callback is handed on, so a null callback here means OK only closes the dialog.
        inflate.findViewById(R.id.ok).setOnClickListener(new AgreeOkClickListener(dialog, callback));
        inflate.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(dialog, activity));
        LoadingDialogUtil.setupDialog(activity, dialog);
        dialog.show();
    }
}
