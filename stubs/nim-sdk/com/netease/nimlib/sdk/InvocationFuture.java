// Stand-in for the NIM SDK's com.netease.nimlib.sdk.InvocationFuture: the pending result of a request,
// handed to the callback set on it (at once when the request is already done).
package com.netease.nimlib.sdk;

/**
 * Only onSuccess is ever called here; the SDK's requests can also report failures.
 */
public class InvocationFuture<T> {
    private boolean done;
    private T result;
    private RequestCallback<T> callback;

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done && callback != null) {
            callback.onSuccess(result);
        }
    }

    public void succeed(T value) {
        done = true;
        result = value;
        if (callback != null) {
            callback.onSuccess(value);
        }
    }
}
