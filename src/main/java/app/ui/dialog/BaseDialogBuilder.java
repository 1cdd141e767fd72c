/*
 * Base for chainable dialog builders. The constructor creates a DialogFrame that inflates a shared
 * layout with title, message and content areas, and subclasses swap their own views into the
 * content area. setTitle and setMessage return the subclass type, so calls can be chained. The
 * callback field is read by the click handlers that close the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.demo.R;

public abstract class BaseDialogBuilder<T extends BaseDialogBuilder> {

    public DialogFrame frame;

    public Context context;


    public DialogUtils.ItemSelectListener callback;

    public BaseDialogBuilder(Context context) {
        this.context = context;
        this.frame = new DialogFrame(context);
    }

    /**
     * Empty or null text hides the title row, and any later call recomputes visibility, so a
     * non-empty title shows it again.
     */
    public T setTitle(CharSequence title) {
        frame.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        frame.titleView.setText(title);
        return (T) this;
    }

    public T setMessage(CharSequence message) {
        frame.messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        frame.messageView.setText(message);
        return (T) this;
    }

    /**
     * The frame owns the views, and builders reach titleView, messageView and contentView through
     * it.
     */
    public static class DialogFrame extends Dialog {

        public TextView titleView;
        public TextView messageView;

        public ViewGroup contentView;

        public DialogFrame(Context context) {
            super(context, R.style.ysf_dialog_default_style);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_base, null);
            this.contentView = contentView.findViewById(R.id.ysf_dialog_content);
            this.titleView = contentView.findViewById(R.id.ysf_tv_dialog_title);
            this.messageView = contentView.findViewById(R.id.ysf_tv_dialog_message);

            setContentView(contentView);
        }

    }
}
