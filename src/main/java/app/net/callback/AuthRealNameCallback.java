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
 * Same pattern as the other auth callbacks, but parses into NormalBean. No result code is checked,
 * so any parsable body counts as success.
 */
public class AuthRealNameCallback implements f_2 {

    public final RequestCallback2 callback;

    public AuthRealNameCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c(Object object) {
        // The cast runs outside the try, so a wrong type escapes as ClassCastException instead of
        // being reported.
        j0_2 responseBody = (j0_2) object;
        try {
            String body = responseBody.string();
            AppLogger.info("authRealName = " + body);
            // An empty body yields a null bean from Gson, and it is still passed on.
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
