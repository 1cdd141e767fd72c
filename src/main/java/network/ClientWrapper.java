package network;

import android.content.Context;
import options.Options;
import tasks.Task;
import http.Request;
import http.Response2;
import callback.Callback;

public class ClientWrapper implements RequestHandler {

	public RequestHandler delegate;

	public ClientWrapper(Context context, String asyncHandlerId, Options analytics, RequestConfig config) {
		this.delegate = new ClientImpl(context, asyncHandlerId, analytics, config);
	}

	@Override
	public Task execute(Request request, Callback<Request, Response2> callback) {
		return delegate.execute(request, callback);
	}
}
