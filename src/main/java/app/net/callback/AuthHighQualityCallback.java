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
 * Same shape as the other auth callbacks, for the high-quality auth response. Success is decided
 * only by a readable body, not by its contents.
 */
public class AuthHighQualityCallback implements f_2 {

    public final RequestCallback2 callback;

    public AuthHighQualityCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c(Object object) {
        // The cast sits before the try, so a ClassCastException is not routed to ErrorReporter.
        j0_2 responseBody = (j0_2) object;
        try {
            String body = responseBody.string();
            AppLogger.info("authHighQuality = " + body);
            // An empty body parses to null and is still reported through onSuccessRequest.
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
