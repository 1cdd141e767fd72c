/*
 * Two-button dialog builder: it inflates a button row into the frame's content area. Either button
 * cancels the dialog and then reports its choice to the callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.netease.nim.demo.R;

public class DoubleButtonDialog extends BaseDialogBuilder<DoubleButtonDialog> implements View.OnClickListener {

    public Button leftButton;
    public Button rightButton;

    public DoubleButtonDialog(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_content_double_btn, null);
        this.leftButton = contentView.findViewById(R.id.ysf_dialog_btn_left);
        this.rightButton = contentView.findViewById(R.id.ysf_dialog_btn_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        frame.contentView.removeAllViews();
        frame.contentView.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        frame.cancel();
        if (callback != null) {
            // Any view other than leftButton maps to 1, so the right button reports 1; the dialog
            // is already cancelled when the callback runs.
            callback.onItemSelected(v == leftButton? 0:1);
        }
    }
}
