/*
 * Closes the owning fragment's dialog on each click, reading the dialog field at click time.
 */
package gift.dialog;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final GiftDialogFragment fragment;

    public DismissDialogListener(GiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
