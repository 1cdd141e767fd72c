package presenter;

import com.google.gson.Gson;
import com.zentanex.social.bean.Yonghubean;
import com.zentanex.social.bean.Yzmfbean;

import java.io.IOException;
import java.util.HashMap;

import app.filter.FilterState;
import app.mainthread.MainScheduler;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiService;
import app.observer.ResponseObserver;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import com.netease.nim.demo.event.SignUtil;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import signing.ParamSigner;

/** Loads the users tab's list (api/user/userlist) with the filter's type, online-only and verified-only values. */
public class ApiHandle implements BaseContract {

    public ApiService api;

    public FilterState view;

    public ApiHandle(FilterState view) {
        this.view = view;
        api = ApiClient.getInstance().getApiService();
    }

    public void requestList(String userid, String type, String online, String auth, String page, String recordPerPage) {
        StringBuilder sb = new StringBuilder();
        sb.append("SIGN_SECRET_PLACEHOLDER");
        ParamSigner.appendSignParams(sb, ApiConstants.CHANNEL_ID, online, auth, page, recordPerPage, type, userid);
        String sig = SignUtil.sign(sb, ApiConstants.BASE_URL);
        HashMap<String, String> params = MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "user_id", userid);
        params.put("type", type);
        params.put("online", online);
        params.put("auth", auth);
        params.put("page", page);
        params.put("record_per_page", recordPerPage);
        params.put("sig", sig);
        params.put("version", ApiConstants.BASE_URL);
        api.getUserList(params)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        try {
                            String json = ((ResponseBody) body).string();
                            // As UserListPresenter tells them apart: a list names its users' user_id.
                            if (json.contains("user_id")) {
                                view.showData(new Gson().fromJson(json, Yonghubean.class));
                            } else {
                                view.showDataf(new Gson().fromJson(json, Yzmfbean.class));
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

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
