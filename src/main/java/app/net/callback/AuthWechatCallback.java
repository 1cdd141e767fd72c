/*
 * Adapts the response of a WeChat authorization request to RequestCallback. The body is read as
 * one string, logged and parsed by Gson into a NormalBean that goes to onSuccessRequest. No result
 * code is inspected, so any body that parses counts as success. Stream errors are reported with
 * their message and logged, and read failures go to ErrorReporter and ErrorLogger.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.NormalBean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import app.request.RequestCallback;

import java.io.IOException;

public class AuthWechatCallback implements ResponseObserver {

    /**
     * The single receiver for every outcome, fixed at construction.
     */
    public final RequestCallback callback;

    public AuthWechatCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // A non-ResponseBody argument throws here, outside the error reporting.
        ResponseBody responseBody = (ResponseBody) object;
        try {
            String body = responseBody.string();
            AppLogger.info("authWechat = " + body);
            NormalBean bean = new Gson().fromJson(body, NormalBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "authWechat error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("authWechat error = " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
