/*
 * Wraps a context and a ToastMessage so the toast can be posted as a Runnable, for example to
 * ThreadUtils.handler, and shown on the main thread.
 */
package app.thread;

import android.content.Context;

import app.toast.ToastMessage;

/** Shows a toast message when the main thread runs it. */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final ToastMessage message;

    public ToastRunnable(Context context, ToastMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        message.invoke(context);
    }
}
