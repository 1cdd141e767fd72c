package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.AuthBean;

import fn.j0_2;
import gl.f_2;
import ik.AppLogger;
import il.b_2;
import vj.RequestCallback2;

import java.io.IOException;

/**
 * Adapts the auth-list response to RequestCallback2: parses the body as AuthBean and reports
 * transport failures as errors. a and onComplete are intentionally no-ops.
 */
public class AuthListCallback implements f_2 {

    public final RequestCallback2 callback;

    public AuthListCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c(Object object) {
        // Only a j0_2 is expected here; any other type throws ClassCastException before the try
        // block.
        j0_2 responseBody = (j0_2) object;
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
