package mvp;

import com.google.gson.Gson;
import com.netease.nim.demo.event.SignUtil;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.Fansbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Fansview;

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
import signing.ParamSigner;

/** Loads the users one follows (type "1") or one's fans (type "2") for the follow lists. */
public class FansPresenter {
    public final Fansview view;

    public FansPresenter(Fansview view) {
        this.view = view;
    }

    public void loadFans(String userId, String type, String page, String recordPerPage) {
        StringBuilder sb = new StringBuilder("SIGN_SECRET_PLACEHOLDER");
        ParamSigner.appendSignParams(sb, ApiConstants.CHANNEL_ID, page, recordPerPage, type, userId);
        HashMap<String, String> map = MapBuilder.of("channel", ApiConstants.CHANNEL_ID, "user_id", userId,
                "type", type, "page", page, "record_per_page", recordPerPage);
        map.put("sig", SignUtil.sign(sb, ApiConstants.BASE_URL));
        map.put("version", ApiConstants.BASE_URL);
        ApiClient.getInstance().getApiService().getFollowList(map)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        try {
                            String json = ((ResponseBody) body).string();
                            Gson gson = new Gson();
                            if (gson.fromJson(json, BaseBean.class).getCode() == 1) {
                                view.showfans(gson.fromJson(json, Fansbean.class));
                            } else {
                                view.showFansf(gson.fromJson(json, Yzmfbean.class));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
