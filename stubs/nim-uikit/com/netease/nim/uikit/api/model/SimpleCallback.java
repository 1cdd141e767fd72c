// Stand-in for NIM UIKit's com.netease.nim.uikit.api.model.SimpleCallback.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
