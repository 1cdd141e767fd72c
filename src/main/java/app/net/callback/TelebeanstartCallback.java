/*
 * Turns a reply into a Telebeanstart for the stored RequestCallback. onNext reads the body, writes
 * it to the Android log under the tag "userCall", parses it and reports success. A read failure or
 * a stream error is forwarded to onErrorRequest but, unlike the sibling callbacks, is not written
 * to AppLogger.
 */
package app.net.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Telebeanstart;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * 网络请求回调处理
 */
public class TelebeanstartCallback implements ResponseObserver {

    public final RequestCallback callback;

    public TelebeanstartCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        try {
            String res = responseBody.string();

            Log.e("userCall",res);


            // Gson returns null for an empty body, and that null goes to onSuccessRequest.
            Telebeanstart bean = new Gson().fromJson(res, Telebeanstart.class);
            callback.onSuccessRequest(bean);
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
