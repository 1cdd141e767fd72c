/*
 * Loads one page of a user list with a signed request and routes the reply to a Youjiaview.
 * loadUserList signs the channel, page, page size and user id, then sends them to getDiscountList.
 * It picks the bean by content: text containing user_id becomes a Jokerbean for showData, anything
 * else a Yzmfbean for showDataf. Network errors reach neither method.
 */
package presenter;

import com.google.gson.Gson;
import com.zentanex.social.bean.Jokerbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Youjiaview;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiService;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.mainthread.MainScheduler;
import io.reactivex.disposables.Disposable;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import signing.ParamSigner;
import com.netease.nim.demo.event.SignUtil;

import java.io.IOException;
import java.util.HashMap;

public class UserListPresenter implements UserListContract {

    public ApiService api;

    public Youjiaview view;

    public UserListPresenter(Youjiaview view){
        this.view=view;
        api = ApiClient.getInstance().getApiService();
    }
    public void loadUserList(String userid,String page,String record_per_page) {

        StringBuilder sb = new StringBuilder();
        sb.append("SIGN_SECRET_PLACEHOLDER");
        // ParamSigner decides how the four values follow the secret in the buffer; the map below
        // sends the same four values next to sig.
        ParamSigner.appendSignParams(sb, ApiConstants.CHANNEL_ID, page, record_per_page, userid);
        String sig = SignUtil.sign(sb, ApiConstants.BASE_URL);
        HashMap<String,String> parames= MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "user_id", userid);
        // page and record_per_page are stored exactly as given, so null or empty strings are
        // passed on unchanged.
        parames.put("page",page);
        parames.put("record_per_page",record_per_page);
        parames.put("sig",sig);
        parames.put("version", ApiConstants.BASE_URL);
        api.getDiscountList(parames)

                .subscribeOn(IoScheduler.scheduler)//运作在IO线程
                .observeOn(MainScheduler.get())//但是处理在main线程
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        ResponseBody x= (ResponseBody) body;
                        try {
                            String decryptedJson = x.string();
                            Gson gson=new Gson();

                            // This is a substring test: a body with user_id anywhere parses as
                            // Jokerbean, while an error body without it parses as Yzmfbean.
                            if (decryptedJson.contains("user_id")){
                                Jokerbean jokerbean=gson.fromJson(decryptedJson,Jokerbean.class);

                                view.showData(jokerbean);

                            }else {
                                Yzmfbean yzmfbean=gson.fromJson(decryptedJson,Yzmfbean.class);
                                view.showDataf(yzmfbean);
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

                    // Network errors stop here; unlike in NearbyPresenter, no Yzmfbean is sent to
                    // the view.
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
}
