/*
 * Dismisses its dialog on click; mode 1 and any other value skip a null dialog, while mode 0 calls
 * dismiss directly.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the given dialog when clicked; used by the invite dialog's close button. */
public final class NullSafeDismissListener implements View.OnClickListener {

  public final int mode;

  public final Dialog dialog;

  public NullSafeDismissListener(Dialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Mode 1 and the default branch behave the same way; only mode 0 needs a non-null dialog.
    switch (this.mode) {
      case 0:
        this.dialog.dismiss();
        return;
      case 1:
        {
          Dialog target = this.dialog;
          if (target != null) {
            target.dismiss();
          }
          return;
        }
      default:
        {
          Dialog target = this.dialog;
          if (target != null) {
            target.dismiss();
          }
        }
    }
  }
}
