package network;

import callback.Callback;
import tasks.Task;
import http.Request;
import http.Response2;

public interface RequestHandler {
	/**
	 * Executes a request.
	 * 
	 * @param request
	 *            A representation of the request
	 * @param callback
	 *            Callback for the request
	 * @return The task for the request
	 */
	Task execute(final Request request, final Callback<Request, Response2> callback);
}
