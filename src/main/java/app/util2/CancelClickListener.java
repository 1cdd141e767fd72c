/*
 * Handles the decline path of a dialog: a click dismisses the dialog and then finishes its host
 * activity.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final Activity activity;

    public CancelClickListener(Dialog dialog, Activity activity)
    {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Dismissing before finish keeps a shown dialog from staying attached to a closing
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
