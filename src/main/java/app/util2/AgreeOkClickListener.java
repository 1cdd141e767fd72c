/*
 * Handles the OK button of the login tips dialog, which accepts the agreement only when a callback
 * was supplied.
 */
package app.util2;

import android.app.Dialog;
import android.view.View;

import com.zentanex.social.base.MyApplication;

import popup.PopupCallback;

public class AgreeOkClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final PopupCallback callback;

    public AgreeOkClickListener(Dialog dialog, PopupCallback callback)
    {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        // With a null callback the dialog still closes, but the flag is never written, so the
        // agreement still counts as unseen next time.
        if (callback != null)
        {
            ShowOnceFlags.markShown("user_permission_agreement");
            MyApplication.preloader.fullyLoadIfPossible();
            callback.accept(true);
        }
    }
}
