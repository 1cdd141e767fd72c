/*
 * Fetches two signed replies for one user id and passes them to a Piaoview. loadPiaoWen calls
 * getBottle and shows a Piaowenbean through showDatapiao; loadPiaoLiao calls touchHer and shows a
 * Piaoliaobean through showDataliao. Both build the same parameters, channel, user_id, sig and
 * version, with sig computed over the secret, the channel id and the user id. The two calls are
 * independent and share only the view and ApiService fields.
 */
package presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Piaoliaobean;
import com.zentanex.social.bean.Piaowenbean;
import com.zentanex.social.view.Piaoview;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiService;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.mainthread.MainScheduler;
import io.reactivex.disposables.Disposable;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import com.netease.nim.demo.event.SignUtil;

import java.io.IOException;
import java.util.HashMap;

public class PiaoPresenter implements PiaoContract {

    public Piaoview view;
    public ApiService api;

    public PiaoPresenter(Piaoview view) {
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }

    /**
     * The signed text is the secret, CHANNEL_ID and id joined with no separator, in that order.
     */
    public void loadPiaoWen(String id) {
        StringBuilder sb = new StringBuilder();
        sb.append("SIGN_SECRET_PLACEHOLDER");
        sb.append(ApiConstants.CHANNEL_ID);
        sb.append(id);
        // The same BASE_URL passed to SignUtil.sign is sent as version.
        String sig = SignUtil.sign(sb, ApiConstants.BASE_URL);
        HashMap<String,String> parames= MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "user_id", id);
        parames.put("sig",sig);
        parames.put("version", ApiConstants.BASE_URL);
        api.getBottle(parames)

                .subscribeOn(IoScheduler.scheduler)//运作在IO线程
                .observeOn(MainScheduler.get())//但是处理在main线程
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        ResponseBody x= (ResponseBody) body;
                        try {
                            // The body is read once with string(), then logged under the wenan tag
                            // and parsed from the same text.
                            String json = x.string();
                            Log.e("wenan", json);
                            Gson gson=new Gson();
                            // Only a body containing the substring id is parsed; since this is a
                            // plain substring match, keys such as user_id also satisfy it.
                            if (json.contains("id")) {
                                Piaowenbean piaowenbean=gson.fromJson(json,Piaowenbean.class);

                                view.showDatapiao(piaowenbean);
                            }


                        } catch (IOException e) {
                            // Read failures are only printed; the view is not told.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Uses the same signing and parameters as loadPiaoWen, but sends them to touchHer and handles
     * the reply with its own observer.
     */
    public void loadPiaoLiao(String id) {
        StringBuilder sb = new StringBuilder();
        sb.append("SIGN_SECRET_PLACEHOLDER");
        sb.append(ApiConstants.CHANNEL_ID);
        sb.append(id);
        String sig = SignUtil.sign(sb, ApiConstants.BASE_URL);
        HashMap<String,String> parames= MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "user_id", id);
        parames.put("sig",sig);
        parames.put("version", ApiConstants.BASE_URL);
        api.touchHer(parames)

                .subscribeOn(IoScheduler.scheduler)//运作在IO线程
                .observeOn(MainScheduler.get())//但是处理在main线程
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        ResponseBody x= (ResponseBody) body;
                        try {
                            String json = x.string();
                            Log.e("wenan", json);
                            Gson gson=new Gson();
                            // Parsing happens only when the text contains the character 1
                            // anywhere; otherwise the view gets no call.
                            if (json.contains("1")) {
                                Piaoliaobean piaoliaobean=gson.fromJson(json,Piaoliaobean.class);
                                view.showDataliao(piaoliaobean);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Network errors end here, so neither showDatapiao nor showDataliao is called.
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
}
