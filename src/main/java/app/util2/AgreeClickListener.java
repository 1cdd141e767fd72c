/*
 * Accepts the user permission agreement when the agree button in its dialog is clicked.
 */
package app.util2;

import android.app.Dialog;
import android.view.View;

import com.zentanex.social.base.MyApplication;

import popup.PopupCallback;

public class AgreeClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final PopupCallback callback;

    public AgreeClickListener(Dialog dialog, PopupCallback callback)
    {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view)
    {
        // The steps run in a fixed order: close the dialog, persist the flag so
        // ShowOnceFlags.isFirstTime returns false from now on, start preloading, then pass true to
        // the callback. The callback must be non-null.
        dialog.dismiss();
        ShowOnceFlags.markShown("user_permission_agreement");
        MyApplication.preloader.fullyLoadIfPossible();
        callback.accept(true);
    }
}
