package network;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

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
	OSSAsyncTask execute(final OSSRequest request, final OSSCompletedCallback<OSSRequest, OSSResult> callback);
}
