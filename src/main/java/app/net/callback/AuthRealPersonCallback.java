/*
 * Handles the response of a real-person authentication request. onNext reads the body text, logs
 * it, parses it with Gson into a NormalBean and gives it to the RequestCallback. onError forwards
 * the throwable's message to onErrorRequest before logging it. Subscription and completion are
 * ignored, so each onNext is handled on its own.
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

public class AuthRealPersonCallback implements ResponseObserver {

    public final RequestCallback callback;

    public AuthRealPersonCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // Must be a ResponseBody; the cast is not covered by the IOException handler.
        ResponseBody responseBody = (ResponseBody) object;
        try {
            // The body stream is read only once here, and the same string feeds both the log line
            // and the parser.
            String body = responseBody.string();
            AppLogger.info("authRealPerson = " + body);
            NormalBean bean = new Gson().fromJson(body, NormalBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "authRealPerson error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("authRealPerson error = " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
