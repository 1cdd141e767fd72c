package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.AuthBean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * Adapts the auth-list response to RequestCallback: parses the body as AuthBean and reports
 * transport failures as errors. onSubscribe and onComplete are intentionally no-ops.
 */
public class AuthListCallback implements ResponseObserver {

    public final RequestCallback callback;

    public AuthListCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // Only a ResponseBody is expected here; any other type throws ClassCastException before the try
        // block.
        ResponseBody responseBody = (ResponseBody) object;
        try {
            String body = responseBody.string();
            AppLogger.info("authList = " + body);
            // Gson returns null for an empty body, so onSuccessRequest may receive null.
            AuthBean bean = new Gson().fromJson(body, AuthBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "authList error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("authList error = " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
