package income;

import com.google.gson.Gson;
import com.zentanex.social.bean.Shoubean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Shouview;

import java.io.IOException;

import app.mainthread.MainScheduler;
import app.network.api.ApiClient;
import app.observer.ResponseObserver;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/** Loads a page of the streamer's income and hands it, or the refusal, to the view. */
public class IncomePresenter {
    public final Shouview view;

    public IncomePresenter(Shouview view) {
        this.view = view;
    }

    public void loadIncome(String userId, String page, String recordPerPage) {
        ApiClient.getInstance().getApiService()
                .getMyIncome(MapBuilder.of("user_id", userId, "page", page, "record_per_page", recordPerPage))
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {
                        try {
                            String json = ((ResponseBody) body).string();
                            Yzmfbean answer = new Gson().fromJson(json, Yzmfbean.class);
                            if (answer.getCode() == 1) {
                                view.showData(new Gson().fromJson(json, Shoubean.class));
                            } else {
                                view.showDataf(answer);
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
