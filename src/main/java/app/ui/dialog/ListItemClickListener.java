/*
 * Click handler for one list row: it cancels the dialog, then passes the row's index to the
 * builder's callback unless the row's text equals the fixed label checked here.
 */
package app.ui.dialog;

import android.view.View;

public class ListItemClickListener implements View.OnClickListener {
    public final ListDialogBuilder dialog;
    public final CharSequence[] items;

    public final int index;

    public ListItemClickListener(ListDialogBuilder dialog, CharSequence[] items, int index) {
        this.dialog = dialog;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.frame.cancel();
        // With no callback set, the click only cancels the dialog.
        if (dialog.callback != null) {
            if ("取消".equals(items[index])) {
                if (dialog.frame != null) {
                    dialog.frame.cancel();
                }
            } else {
                dialog.callback.onItemSelected(index);
            }
        }
    }
}
