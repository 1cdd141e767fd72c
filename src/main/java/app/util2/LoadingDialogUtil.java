/*
 * setupDialog sizes a dialog's window, show and dismiss put up and take down a modal message
 * dialog, and openWebPage starts the in-app browser screen.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class LoadingDialogUtil
{
    /** Lets a dialog's own layout draw its frame, at 80% of the screen's width. */
    public static void setupDialog(Activity activity, Dialog dialog)
    {
        Window window = dialog.getWindow();
        if (window != null)
        {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Multiplying before dividing keeps the fraction: a 1080-pixel-wide screen gives 864,
            // where 4 / 5 alone would be 0 in integer math.
            window.setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Opens a page in the app's browser screen under the given title. */
    public static void openWebPage(Activity activity, String title, String url)
    {
        // The target class is named by a string, so it is resolved only when the activity starts;
        // TITLE and URL are the extra keys sent with it.
        activity.startActivity(new Intent().setClassName(activity, "com.fentenex.iris.common.components.browser.BrowserActivity")
                .putExtra("TITLE", title).putExtra("URL", url));
    }

    /** A modal dialog with a message, shown while a request or upload runs. */
    public static Dialog show(Context context, String message)
    {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText(message);
        int padding = DimenUtils.dpToPx(24);
        text.setPadding(padding, padding, padding, padding);
        dialog.setContentView(text);
        // Not cancelable, so neither back nor a tap outside closes it; the caller must call
        // dismiss.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void dismiss(Dialog dialog)
    {
        // Does nothing for null or for a dialog already closed, so calling it more than once is
        // harmless.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
