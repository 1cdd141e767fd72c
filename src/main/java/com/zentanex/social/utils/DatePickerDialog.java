/*
 * Copies its own fields onto the parent's on each show call: offsetX and offsetY become xOffset
 * and yOffset, fullWidth becomes matchWidth, and onDateSelectedListener replaces listener. Values
 * set directly on the parent's versions are therefore overwritten at show.
 */
package com.zentanex.social.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Calendar;

/** The bottom date picker under the field names the birthday editor sets. */
public class DatePickerDialog extends BottomPickerDialog {
    public static final String HEADER_TITLE = "选择日期";

    public interface OnDateSelectedListener extends BottomPickerDialog.OnDateSelectedListener {
    }

    public Activity activity;
    public String title;
    public int offsetX;
    public int offsetY;
    public boolean fullWidth;
    public OnDateSelectedListener onDateSelectedListener;

    public DatePickerDialog(Context context, Calendar initial) {
        super(context, initial);
    }

    @Override
    public void show() {
        xOffset = offsetX;
        yOffset = offsetY;
        matchWidth = fullWidth;
        listener = onDateSelectedListener;
        super.show();
    }
}
