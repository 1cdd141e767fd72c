/*
 * Passes pixel values straight to View.setPadding in left, top, right, bottom order.
 */
package app.view;

import android.view.View;

public final class ViewUtils {
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
