// Stand-in for the NIM SDK's com.netease.nimlib.sdk.RequestCallback: the result of one request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
