package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.NormalBean;

import fn.j0_2;
import gl.f_2;
import ik.AppLogger;
import il.b_2;
import vj.RequestCallback2;

import java.io.IOException;

/**
 * Forwards the real-person auth response as a NormalBean without checking a code. Only an
 * IOException while reading counts as failure.
 */
public class AuthRealPersonCallback implements f_2 {

    public final RequestCallback2 callback;

    public AuthRealPersonCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c(Object object) {
        // Must be a j0_2; the cast is not covered by the IOException handler.
        j0_2 responseBody = (j0_2) object;
        try {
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
        // getMessage() may be null, and it is forwarded as is to both the caller and the log.
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("authRealPerson error = " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
