/*
 * Closes the given menu dialog and confirms the report with a short toast.
 */
package app.report;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/** Report in a user's menu: closes the menu and confirms the report. */
public final class ReportClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public ReportClickListener(Dialog dialog, Activity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the toast, which uses the activity rather than the dialog, so the toast
        // stays visible once the dialog closes.
        dialog.dismiss();
        Toast.makeText(activity, "举报成功", Toast.LENGTH_SHORT).show();
    }
}
