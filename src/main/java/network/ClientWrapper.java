/*
 * A RequestHandler that builds a ClientImpl from the given context, handler id, options and
 * config. It forwards every execute call to that ClientImpl unchanged and returns its task.
 */
package network;

import android.content.Context;
import options.Options;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

public class ClientWrapper implements RequestHandler {

	/**
	 * Set once in the constructor and used as the only target of execute.
	 */
	public RequestHandler delegate;

	public ClientWrapper(Context context, String asyncHandlerId, Options analytics, RequestConfig config) {
		this.delegate = new ClientImpl(context, asyncHandlerId, analytics, config);
	}

	@Override
	public OSSAsyncTask execute(OSSRequest request, OSSCompletedCallback<OSSRequest, OSSResult> callback) {
		return delegate.execute(request, callback);
	}
}
