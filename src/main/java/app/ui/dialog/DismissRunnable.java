/*
 * Runnable that cancels the given ProgressDialog only if it is still showing.
 */
package app.ui.dialog;

public class DismissRunnable implements Runnable {

    public final ProgressDialog dialog;

    public DismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
