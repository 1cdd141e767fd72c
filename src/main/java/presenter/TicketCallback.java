/*
 * Observer that logs a reply under the huoqupiao tag. When the text contains number, it parses the
 * reply as a Qubean and passes it to showData on the TicketPresenter's view.
 */
package presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Qubean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class TicketCallback implements ResponseObserver {

    public final TicketPresenter presenter;

    public TicketCallback(TicketPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object body) {
        ResponseBody x= (ResponseBody) body;
        try {
            String json = x.string();
            Log.e("huoqupiao", json);
            Gson gson=new Gson();
            // Any other reply, a read failure or a network error produces no view call.
            if (json.contains("number")){
                Qubean qubean=gson.fromJson(json,Qubean.class);
                presenter.view.showData(qubean);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
