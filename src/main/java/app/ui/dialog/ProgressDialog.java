/*
 * Progress dialog that uses the shared dialog style and a layout holding a progress bar and a
 * message text.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.demo.R;

public class ProgressDialog extends Dialog {
    public ProgressBar progressBar;

    public TextView messageView;

    public Handler handler;

    public ProgressDialog(Context context) {
        super(context, R.style.ysf_dialog_default_style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ysf_progress_dialog, null);
        this.progressBar = view.findViewById(R.id.ysf_progress_dialog_progress);
        this.messageView = view.findViewById(R.id.ysf_progress_dialog_message);

        setContentView(view);
        // The user cannot cancel it; it closes only when code cancels it, for example through
        // DismissRunnable.
        setCancelable(false);
    }

}
