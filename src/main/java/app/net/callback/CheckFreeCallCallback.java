/*
 * Handles the response of the checkFreeCall request. The body is logged and parsed with Gson into
 * a BaseBean. A code of 1 is treated as success and the bean goes to onSuccessRequest, while any
 * other code sends the bean's message to onErrorRequest. Read failures and stream errors also end
 * in onErrorRequest with the exception's message.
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

public class CheckFreeCallCallback implements ResponseObserver {

    public final RequestCallback callback;

    public CheckFreeCallCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        ResponseBody responseBody = (ResponseBody) object;
        try {
            String text = responseBody.string();
            AppLogger.info("checkFreeCall responseBody == " + text);
            if (text != null) {
                BaseBean result = new Gson().fromJson(text, BaseBean.class);
                // Example: a parsed code of 1 gives success with the whole bean, while a code of 0
                // reports only the bean's message text through onErrorRequest.
                if (1 == result.getCode()) {
                    callback.onSuccessRequest(result);
                } else {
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
