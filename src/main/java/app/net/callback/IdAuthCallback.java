/*
 * Evaluates the response of an identity authentication request. The body text is logged and parsed
 * with Gson into a BaseBean, and a code of 1 is reported as success with the bean. Any other code
 * is reported as an error. Read failures and stream errors reach onErrorRequest with the
 * exception's message.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.BaseBean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import app.request.RequestCallback;

import java.io.IOException;

public class IdAuthCallback implements ResponseObserver {

    public final RequestCallback callback;

    public IdAuthCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // A non-ResponseBody argument throws ClassCastException, which is not caught below.
        ResponseBody responseBody = (ResponseBody) object;
        try {
            String text = responseBody.string();
            AppLogger.info("idAuth responseBody == " + text);
            if (text != null) {
                BaseBean result = new Gson().fromJson(text, BaseBean.class);
                if (1 == result.getCode()) {
                    callback.onSuccessRequest(result);
                } else {
                    // A rejected result notifies both error overloads in turn, first with the code
                    // and message, then with the message alone. For code 0 and message m, the
                    // callback receives (0, m) and then (m).
                    callback.onErrorRequest(result.getCode(),result.getMsg());
                    callback.onErrorRequest(result.getMsg());
                }
            } else {
                callback.onErrorRequest(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onErrorRequest(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.error("idAuth onError == " + e.getMessage());
        callback.onErrorRequest(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
