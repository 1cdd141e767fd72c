/*
 * Looks up the user behind a NIM account before a call. startCall builds a form with the channel,
 * the account and a signature, and runs getUserByYxId on the IO scheduler. The result comes back
 * on the main thread. UserInfoByYxIdCallback decides what counts as success, and only then does
 * the anonymous RequestCallback hand the bean to the listener given at construction.
 */
package presenter;

import androidx.core.util.Consumer;

import com.netease.nim.demo.event.SignUtil;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.Yxbean;

import java.util.HashMap;

import app.mainthread.MainScheduler;
import app.net.callback.UserInfoByYxIdCallback;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.request.RequestCallback;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;

/** Before a call, looks up the user behind the peer's NIM account and hands it to the listener. */
public class CallStarterImpl implements CallStarter {
    public final Consumer<Yxbean> listener;

    public CallStarterImpl(Consumer<Yxbean> listener) {
        this.listener = listener;
    }

    public void startCall(String yxAccid) {
        // The signed text is the fixed prefix, then the channel id, then the account, in that
        // order; any other order gives another signature.
        StringBuilder sb = new StringBuilder("SIGN_SECRET_PLACEHOLDER").append(ApiConstants.CHANNEL_ID).append(yxAccid);
        HashMap<String, String> map = MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "yx_accid", yxAccid);
        map.put("sig", SignUtil.sign(sb, ApiConstants.BASE_URL));
        map.put("version", ApiConstants.BASE_URL);
        ApiClient.getInstance().getApiService().getUserByYxId(map)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new UserInfoByYxIdCallback(new RequestCallback() {
                    @Override
                    public void onSuccessRequest(BaseBean bean) {
                        // Runs on the main thread because of observeOn; the reported bean is cast
                        // to Yxbean before the listener sees it.
                        listener.accept((Yxbean) bean);
                    }
                }));
    }
}
