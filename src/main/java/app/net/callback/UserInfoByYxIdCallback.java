package app.net.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Yxbean;

import fn.j0_2;
import gl.f_2;
import il.b_2;
import vj.RequestCallback2;

import java.io.IOException;

/**
 * Parses the user lookup by Yx id into Yxbean. A "user missing" reply ends with no callback at
 * all.
 */
public class UserInfoByYxIdCallback implements f_2 {

    public final RequestCallback2 callback;

    public UserInfoByYxIdCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c(Object object) {
        // The cast precedes the try; another type throws instead of reaching onErrorRequest.
        j0_2 responseBody = (j0_2) object;
        try {
            String result = responseBody.string();
            Log.e("getUserInfoByYxId", result);
            // When the body contains this marker, neither success nor error is delivered, so
            // callers must not wait for a reply.
            if (!result.contains("用户不存在")) {
                Yxbean yxbean = new Gson().fromJson(result, Yxbean.class);
                callback.onSuccessRequest(yxbean);
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onErrorRequest(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the other callbacks, transport errors are not logged here, only forwarded.
        callback.onErrorRequest(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
