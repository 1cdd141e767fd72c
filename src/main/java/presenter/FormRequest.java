/*
 * Runs one signed form request and turns the answer into text plus a success flag. form builds the
 * fields, and send subscribes this object on the IO scheduler with results on the main thread.
 * onNext parses only the code through the shared Gson before calling onJson. A failed request or
 * an unreadable body is only logged, so onJson is then not called.
 */
package presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.netease.nim.demo.event.SignUtil;
import com.zentanex.social.bean.BaseBean;

import java.io.IOException;
import java.util.HashMap;

import app.mainthread.MainScheduler;
import app.network.api.ApiConstants;
import app.observer.ResponseObserver;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/** One signed form request of the detail-page presenters; the answer's text reaches onJson on the main thread. */
public abstract class FormRequest implements ResponseObserver {
    public static final Gson GSON = new Gson();

    /** The fields, with the channel, the signature over their values and the version. */
    public static HashMap<String, String> form(String... pairs) {
        HashMap<String, String> map = MapBuilder.of(pairs);
        // Put in after the caller's pairs, so a channel pair passed in is replaced by
        // ApiConstants.CHANNEL_ID.
        map.put("channel", ApiConstants.CHANNEL_ID);
        StringBuilder sb = new StringBuilder("SIGN_SECRET_PLACEHOLDER").append(ApiConstants.CHANNEL_ID);
        // Only the odd indices, the values, are signed, and names are not: form("user_id", "7",
        // "type", "1") signs the prefix, the channel id, "7" and then "1".
        for (int i = 1; i < pairs.length; i += 2) sb.append(pairs[i]);
        map.put("sig", SignUtil.sign(sb, ApiConstants.BASE_URL));
        map.put("version", ApiConstants.BASE_URL);
        return map;
    }

    public void send(Observable<ResponseBody> call) {
        call.subscribeOn(IoScheduler.scheduler).observeOn(MainScheduler.get()).subscribe(this);
    }

    public abstract void onJson(String json, boolean success);

    /** Success is the code the call's callers test for: 1 for most answers. */
    public int successCode() {
        return 1;
    }

    @Override
    public void onNext(Object body) {
        try {
            String json = ((ResponseBody) body).string();
            // ResponseBody.string reads and closes the body, so it is read once here; subclasses
            // change the success test by overriding successCode.
            onJson(json, GSON.fromJson(json, BaseBean.class).getCode() == successCode());
        } catch (IOException e) {
            Log.e("FormRequest", "read", e);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("FormRequest", "request", e);
    }

    @Override
    public void onComplete() {
    }
}
