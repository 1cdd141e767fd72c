/*
 * Notifies the callback of a read failure, then returns a StringBuilder seeded with the given
 * prefix, which ErrorLogger.logError completes and logs.
 */
package app.net.callback;

import java.io.IOException;

import app.request.RequestCallback;

public final class ErrorReporter {
	public static StringBuilder reportError(IOException e, RequestCallback callback, String errorMessage) {
		callback.onErrorRequest(e.getMessage());
		return new StringBuilder().append(errorMessage);
	}
}
