/*
 * Static forms of RequestCallback's default error handling: a coded error drops the code and
 * passes only the message on, while a bare message is dropped.
 */
package callback;

import app.request.RequestCallback;

/** The default error handling of RequestCallback, for callbacks that spell it out. */
public final class CallbackDefaults {
    /** An error with a code is handled as its message alone. */
    public static void handleCodeError(RequestCallback callback, int code, String msg) {
        callback.onErrorRequest(msg);
    }

    /** An error message is ignored. */
    public static void handleMessageError(RequestCallback callback, String msg) {
    }
}
