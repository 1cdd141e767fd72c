/*
 * Requests the details of one call channel and hands the outcome to an Endview. loadCallDetail
 * builds a signed parameter map and sends it through the ApiService taken from the ApiClient
 * singleton. It then parses the reply into an Endbean and either shows it or reports failure with
 * a toast. A code of 1 counts as success; any other code, and any network error, calls
 * onHangupFailed.
 */
package presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zentanex.social.bean.Endbean;
import com.zentanex.social.view.Endview;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiService;
import app.util2.AppContext;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.mainthread.MainScheduler;
import io.reactivex.disposables.Disposable;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import com.netease.nim.demo.event.SignUtil;

import java.io.IOException;
import java.util.HashMap;

public class CallDetailPresenter {

    public Endview view;
    public ApiService api;
    /**
     * The view is kept for the whole presenter lifetime because every later callback of
     * loadCallDetail writes to it.
     */
    public CallDetailPresenter(Endview view){
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }
    public void loadCallDetail(String channelid){
        // the signature covers the secret, the channel and the request parameter
        StringBuilder sb = new StringBuilder();
        sb.append("SIGN_SECRET_PLACEHOLDER");
        sb.append(ApiConstants.CHANNEL_ID);
        sb.append(channelid);
        // The same BASE_URL value passed to SignUtil.sign is also sent as the version parameter
        // below.
        String sig = SignUtil.sign(sb, ApiConstants.BASE_URL);
        HashMap<String,String>parames= MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "channel_id", channelid);
        // sig is added only after the signature is computed, because it depends on the values
        // appended above.
        parames.put("sig",sig);
        parames.put("version", ApiConstants.BASE_URL);
        api.getCallInfo(parames)
                .subscribeOn(IoScheduler.scheduler)//运作在IO线程
                .observeOn(MainScheduler.get())//但是处理在main线程
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        ResponseBody x= (ResponseBody) body;
                        try {
                            // string() reads the whole body and consumes it, so the text is read
                            // once and kept in json for both logging and parsing.
                            String json = x.string();
                            Log.e("tonghua",json);
                            Gson gson=new Gson();
                            Endbean endbean=gson.fromJson(json,Endbean.class);
                            // Only code 1 reaches showData; for example a code of 0 takes the
                            // failure branch.
                            if (endbean.getCode()==1) {
                                view.showData(endbean);
                            }
                            else {
                                view.onHangupFailed();
                                // A null or empty msg falls back to the fixed text; otherwise the
                                // server's own message is shown.
                                if (TextUtils.isEmpty(endbean.getMsg())){
                                    Toast.makeText(AppContext.context, "获取通话详情失败，请到明细中查看", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Toast.makeText(AppContext.context,endbean.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (IOException e) {
                            // Only read failures are caught, and then the view gets no call; a
                            // Gson parse failure is unchecked and is not handled here.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Network errors take the failure path with the fixed toast text.
                    @Override
                    public void onError(Throwable e) {
                        view.onHangupFailed();
                        Toast.makeText(AppContext.context, "获取通话详情失败，请到明细中查看", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
