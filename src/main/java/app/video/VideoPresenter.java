/*
 * Fetches one page of videos for a user and hands the parsed result to a Videoview. loadVideos
 * signs the channel, page, page size and user id, then sends them with the signature. The request
 * runs on the IO scheduler and the response is handled on the main scheduler. A response with code
 * 1 reaches showvideo. Any other code, and any network or parse failure, reaches showVideof, so
 * the view must handle both outcomes there.
 */
package app.video;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.netease.nim.demo.event.SignUtil;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.Videobean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Videoview;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiService;

import java.io.IOException;
import java.util.HashMap;

import app.mainthread.MainScheduler;
import app.observer.ResponseObserver;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import signing.ParamSigner;

public class VideoPresenter implements VideoContract {
    public Videoview videoView;
    /**
     * Taken from the shared ApiClient instance in the constructor and reused for every request
     * this presenter makes.
     */
    public ApiService apiService;
    public VideoPresenter(Videoview view) {
        videoView = view;
        apiService = ApiClient.getInstance().getApiService();
    }
    @Override
    public void loadVideos(String user_id, String pageStr, String limitStr) {
        Log.e("VideoFragment","开始发起网络请求");
        StringBuilder sb = new StringBuilder();
        sb.append("YOUR_SIGN_SALT");
        // The signed values go in this order: channel, page, limit, user id. The request map below
        // carries these same values, plus the signature computed from them.
        ParamSigner.appendParams(sb, ApiConstants.CHANNEL_ID, pageStr, limitStr, user_id);
        // The signature is built from the prefixed parameter string and BASE_URL, which is also
        // sent below as "version".
        String sig = SignUtil.sign(sb, ApiConstants.BASE_URL);
        // Request keys: channel, user_id, page, record_per_page, sig and version. The page size is
        // sent under record_per_page.
        HashMap<String, String> simap = MapBuilder.of("channel",
                ApiConstants.CHANNEL_ID, "user_id",
                user_id);
        simap.put("page", pageStr);
        simap.put("record_per_page", limitStr);
        simap.put("sig", sig);
        simap.put("version", ApiConstants.BASE_URL);
        // The network call runs on the IO scheduler and the callbacks run on the main scheduler,
        // so the videoView calls are made on the main thread.
        apiService.getVideoList(simap).subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes getVideoList emits the raw ResponseBody.
                        ResponseBody responseBody = (ResponseBody) o;
                        try {
                            // The body can be read only once. A read or parse failure is handed to onError.
                            String res = responseBody.string();
                            Log.e("video",res);
                            Gson pjson = new Gson();
                            // Code 1 selects Videobean; any other code is parsed as Yzmfbean.
                            if (pjson.fromJson(res, BaseBean.class).getCode() == 1) {
                                Videobean videobean = pjson.fromJson(res, Videobean.class);
                                videoView.showvideo(videobean);
                            }else{
                                Yzmfbean yzmfbean = pjson.fromJson(res, Yzmfbean.class);
                                videoView.showVideof(yzmfbean);

                            }
                        } catch (IOException | JsonParseException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // The error is wrapped with Yzmfbean.of and sent to showVideof, the same
                        // callback used for non-1 response codes.
                        videoView.showVideof(Yzmfbean.of(throwable));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
