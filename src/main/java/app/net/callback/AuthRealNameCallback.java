/*
 * Turns the raw response of a real-name authentication request into a NormalBean for the wrapped
 * RequestCallback: the body is read once as text, logged, parsed with Gson and passed to
 * onSuccessRequest. Errors signalled by the stream reach onErrorRequest with the throwable's
 * message and are then logged, and an IOException while reading goes to ErrorReporter and
 * ErrorLogger.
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

public class AuthRealNameCallback implements ResponseObserver {

    public final RequestCallback callback;

    public AuthRealNameCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // Any argument that is not a ResponseBody fails this cast before the try block.
        ResponseBody responseBody = (ResponseBody) object;
        try {
            String body = responseBody.string();
            AppLogger.info("authRealName = " + body);
            NormalBean bean = new Gson().fromJson(body, NormalBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "authRealName error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("authRealName error = " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
