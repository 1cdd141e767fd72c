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
 * Parses the WeChat auth response into NormalBean and hands it over unchecked. Server-side
 * failures reach the caller as a "successful" bean.
 */
public class AuthWechatCallback implements f_2 {

    public final RequestCallback2 callback;

    public AuthWechatCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c(Object object) {
        // A non-j0_2 argument throws here, outside the error reporting.
        j0_2 responseBody = (j0_2) object;
        try {
            String body = responseBody.string();
            AppLogger.info("authWechat = " + body);
            // Gson gives null for an empty body, and that null is still delivered as success.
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
