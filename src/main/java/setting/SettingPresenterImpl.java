package setting;

import com.google.gson.Gson;
import com.zentanex.social.bean.Statebean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Stateview;

import java.io.IOException;

import app.mainthread.MainScheduler;
import app.network.api.ApiClient;
import app.observer.ResponseObserver;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/** Sends the streamer's online state ("1" online, "3" offline) and hands the answer to the view. */
public class SettingPresenterImpl implements SettingPresenter {
    public final Stateview view;

    public SettingPresenterImpl(Stateview view) {
        this.view = view;
    }

    public void updateState(String userId, String state) {
        ApiClient.getInstance().getApiService().setOnlineStatus(MapBuilder.of("user_id", userId, "online", state))
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        try {
                            String json = ((ResponseBody) body).string();
                            Yzmfbean answer = new Gson().fromJson(json, Yzmfbean.class);
                            if (answer.getCode() == 1) {
                                view.showDatastate(new Gson().fromJson(json, Statebean.class));
                            } else {
                                view.showDatastatef(answer);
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
