/*
 * Gives a popup window a new ColorDrawable of the given colour int as its background.
 */
package com.google.android.exoplayer2.ui;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/** The app's R8 outline that R8 placed in this package: gives a popup a plain colour background. */
public class h_2 {
    public static void a(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }
}
