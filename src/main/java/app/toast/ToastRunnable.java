/*
 * Runnable that shows a short toast for a string resource id using the application context held by
 * AppContext.
 */
package app.toast;

import android.app.Application;
import android.widget.Toast;

import app.util2.AppContext;

public final class ToastRunnable implements Runnable {

    @Override
    public final void run() {
        Application app = AppContext.application;

        // The 0 duration is Toast.LENGTH_SHORT; Toast needs a thread with a Looper, so run this on
        // such a thread.
        Toast.makeText(app, this.messageId, 0).show();
    }

   public ToastRunnable(int messageId) {
        this.messageId = messageId;
    }

    public final int messageId;
}
