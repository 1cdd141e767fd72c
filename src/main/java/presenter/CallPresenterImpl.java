/*
 * Sends a signed start-call request for a user and an anchor and hands the answer to a
 * Telephoneview. The request runs on the I/O scheduler, and its result is delivered on the main
 * thread, so both view methods are called there. A reply whose code is 2000 reaches showDataStart
 * as a Telebeanstart. Any other code, and any error from the request itself, reaches
 * showDataStartf as a Yzmfbean.
 */
package presenter;

import com.google.gson.Gson;
import com.netease.nim.demo.event.SignUtil;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.Telebeanstart;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Telephoneview;

import java.io.IOException;
import java.util.HashMap;

import app.mainthread.MainScheduler;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.observer.ResponseObserver;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/** Asks the server to start a paid call; code 2000 lets the call ring, any other code is a failure for the view. */
public class CallPresenterImpl implements CallPresenter {
    public final Telephoneview view;

    public CallPresenterImpl(Telephoneview view) {
        this.view = view;
    }

    public void startCall(String userId, String anchorUserId) {
        // The signature input is the fixed prefix followed by the anchor id, the channel id and
        // the user id, in that order.
        StringBuilder sb = new StringBuilder("SIGN_SECRET_PLACEHOLDER")
                .append(anchorUserId).append(ApiConstants.CHANNEL_ID).append(userId);
        HashMap<String, String> map = MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "anchor_user_id", anchorUserId);
        map.put("user_id", userId);
        map.put("sig", SignUtil.sign(sb, ApiConstants.BASE_URL));
        map.put("version", ApiConstants.BASE_URL);
        ApiClient.getInstance().getApiService().startCall(map)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object body) {
                        try {
                            // The body is read into a string once, and that string is parsed
                            // twice: first as BaseBean, only to read the code, then as the full
                            // type the view expects.
                            String json = ((ResponseBody) body).string();
                            Gson gson = new Gson();
                            if (gson.fromJson(json, BaseBean.class).getCode() == 2000) {
                                view.showDataStart(gson.fromJson(json, Telebeanstart.class));
                            } else {
                                view.showDataStartf(gson.fromJson(json, Yzmfbean.class));
                            }
                        } catch (IOException e) {
                            // A body that cannot be read is only printed, and neither view method
                            // is called, so the view gets no answer for that call.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and HTTP failures reach the view the same way as a refused call,
                        // with the error's message as msg.
                        view.showDataStartf(Yzmfbean.of(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
