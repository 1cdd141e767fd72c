/*
 * Handles the raw response of a high-quality authentication request as an RxJava observer. The
 * body is read as text, logged, parsed with Gson into a NormalBean and handed to the wrapped
 * RequestCallback. Stream errors reach onErrorRequest with the throwable's message, while a
 * failure reading the body is passed on to ErrorReporter and ErrorLogger.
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

public class AuthHighQualityCallback implements ResponseObserver {

    public final RequestCallback callback;

    public AuthHighQualityCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        ResponseBody responseBody = (ResponseBody) object;
        try {
            // ResponseBody.string() reads the whole stream and can be consumed only once, so the
            // text is kept in one local for both the log line and the parser.
            String body = responseBody.string();
            AppLogger.info("authHighQuality = " + body);
            NormalBean bean = new Gson().fromJson(body, NormalBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "authHighQuality error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("authHighQuality error = " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
