package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A modal dialog with a message, shown while a request or upload runs. */
public final class LoadingDialogUtil {
    public static Dialog show(Context context, String message) {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText(message);
        int padding = DimenUtils.dpToPx(24);
        text.setPadding(padding, padding, padding, padding);
        dialog.setContentView(text);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
