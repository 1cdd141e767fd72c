/*
 * Callers set the public fields and then call show, which builds a new Dialog on every call. The
 * body is either the given contentView or a built-in DatePicker with a confirm button. The window
 * attributes are copied from the fields just before showing, so fields changed later apply only to
 * the next show. The listener is read when confirm is pressed, not when show runs.
 */
package com.zentanex.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * A date picker in a dialog placed by the public fields (gravity, margins, offsets, full width); the picked
 * day goes to the listener as milliseconds when the confirm button is pressed.
 */
public class BottomPickerDialog {
    public static final String TAG = "BottomPickerDialog";

    public interface OnDateSelectedListener {
        void onDateSelected(long millis);
    }

    public Context context;
    /** The dialog's body; null gives the date picker with a confirm button. */
    public View contentView;
    public int gravity = Gravity.CENTER;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * WindowManager treats this as a fraction of the screen width, while xOffset is in pixels
     * relative to gravity.
     */
    public float horizontalMargin;
    public int xOffset;
    public float verticalMargin;
    public int yOffset;
    public boolean matchWidth;
    public OnDateSelectedListener listener;
    /**
     * Never null after construction, because a null argument is replaced with the current time.
     */
    private final Calendar initial;

    public BottomPickerDialog(Context context, Calendar initial) {
        this.context = context;
        this.initial = initial == null ? Calendar.getInstance() : initial;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        View body = contentView;
        if (body == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            DatePicker picker = new DatePicker(context);
            // Calendar's zero-based month goes to DatePicker unchanged. The null listener means
            // the picker's value is read only on confirm.
            picker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH), null);
            // Days after the current moment cannot be picked.
            picker.setMaxDate(System.currentTimeMillis());
            Button confirm = new Button(context);
            confirm.setText(android.R.string.ok);
            confirm.setOnClickListener(v -> {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes every field before set, so picking a day gives 00:00:00.000 of
                // that day in the default time zone, with no hours or milliseconds left over from
                // now.
                picked.clear();
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                // With no listener the choice is dropped, but the dialog still closes.
                if (listener != null) listener.onDateSelected(picked.getTimeInMillis());
                dialog.dismiss();
            });
            layout.addView(picker);
            layout.addView(confirm);
            body = layout;
        }
        // A caller-supplied contentView gets no confirm button, so the listener is never called
        // for it.
        dialog.setContentView(body);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        // If getWindow returns null, the placement fields are skipped and the dialog shows with
        // its default placement.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            params.horizontalMargin = horizontalMargin;
            params.verticalMargin = verticalMargin;
            params.x = xOffset;
            params.y = yOffset;
            // Without matchWidth, the window keeps the width it already has.
            if (matchWidth) params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        dialog.show();
    }
}
