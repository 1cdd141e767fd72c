/*
 * Handles the getUserInfoByYxId response. The body text is written to the Android log at error
 * level and, unless it contains a fixed marker phrase, parsed with Gson into a Yxbean for
 * onSuccessRequest.
 */
package app.net.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Yxbean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;
import app.request.RequestCallback;

import java.io.IOException;

public class UserInfoByYxIdCallback implements ResponseObserver {

    public final RequestCallback callback;

    public UserInfoByYxIdCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        ResponseBody responseBody = (ResponseBody) object;
        try {
            String result = responseBody.string();
            Log.e("getUserInfoByYxId", result);
            // When the body contains the marker phrase, neither onSuccessRequest nor
            // onErrorRequest is called, so the caller gets no notification for that response.
            if (!result.contains("用户不存在")) {
                Yxbean yxbean = new Gson().fromJson(result, Yxbean.class);
                callback.onSuccessRequest(yxbean);
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onErrorRequest(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
