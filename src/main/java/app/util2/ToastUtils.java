/*
 * Every form ends in Toast.makeText; the forms without a context use AppContext.application and a
 * short duration.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a toast; without a context it uses the application, and showOnMainThread may be called from any thread. */
public final class ToastUtils {
    public static void show(Context context, CharSequence msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    public static void show(CharSequence msg) {
        show(AppContext.application, msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(AppContext.application.getText(resId));
    }

    public static void showOnMainThread(CharSequence msg) {
        // Makes a new handler on the main looper for each call; the toast shows only after the
        // main thread finishes its current work, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> show(msg));
    }
}
