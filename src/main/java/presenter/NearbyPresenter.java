/*
 * Loads users near a given user and routes the reply to a Nearbyview. loadNearby sends a map
 * holding user_id and handles the reply on the observer. It chooses the bean by content: a body
 * that mentions user_id is parsed as a Nearbybean for showData, anything else as a Yzmfbean for
 * showDataf. Network errors also reach showDataf, through a bean built from the exception.
 */
package presenter;

import com.google.gson.Gson;
import com.zentanex.social.bean.Nearbybean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Nearbyview;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.util.MapBuilder;
import app.mainthread.MainScheduler;
import io.reactivex.disposables.Disposable;
import app.scheduler.IoScheduler;

import java.io.IOException;
import java.util.HashMap;

public class NearbyPresenter implements NearbyContract {

    public Nearbyview view;
    public ApiService api;

    public NearbyPresenter(Nearbyview view){
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }

    public void loadNearby(String userid,String page,String record_per_page) {

        HashMap<String,String> parames=  MapBuilder.of("user_id", userid);

        api.getNearbyNews(parames)

                .subscribeOn(IoScheduler.scheduler)//运作在IO线程
                .observeOn(MainScheduler.get())//但是处理在main线程
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object body) {

                        ResponseBody x=(ResponseBody) body;
                        try {
                            String decryptedJson = x.string();
                            Gson gson=new Gson();

                            // A plain substring test picks the type: a body with "user_id" in any
                            // key or value parses as Nearbybean, while an error body without it
                            // parses as Yzmfbean.
                            if (decryptedJson.contains("user_id")){
                                Nearbybean nearbybean=gson.fromJson(decryptedJson,Nearbybean.class);

                                view.showData(nearbybean);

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

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors become a Yzmfbean so the view handles them through the same
                        // showDataf path as server-side failures.
                        view.showDataf(Yzmfbean.of(e));
                    }
                });

    }
}
