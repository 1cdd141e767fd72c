/*
 * Holds a toast text so it can be shown later against whatever context is given.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/** A short toast text, shown with invoke. */
public final class ToastMessage {
    public final CharSequence text;

    public ToastMessage(CharSequence text) {
        this.text = text;
    }

    public void invoke(Context context) {
        // A toast needs a looper thread, which is why ToastRunnable brings this call to the main
        // thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
