// Stand-in for NIM UIKit's com.netease.nim.uikit.common.ui.dialog.AlertDialog: a dialog built from a
// layout, with texts and click listeners set on its views.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AlertDialog extends Dialog {
    private AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final AlertDialog dialog;
        private View view;
        private boolean fullWidth;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setContentView(int layoutId) {
            view = LayoutInflater.from(dialog.getContext()).inflate(layoutId, null);
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            ((TextView) view.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder fullWidth() {
            fullWidth = true;
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public AlertDialog create() {
            dialog.setContentView(view);
            if (fullWidth) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }
}
