/*
 * Observer that turns a reply into a Paobean and hands it to the view of the PaoPresenter given at
 * construction. The body is logged under the pao tag, and only a body containing nickname is
 * parsed and shown. Any other reply, a read failure or a network error leaves the view untouched.
 */
package presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Paobean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class PaoCallback implements ResponseObserver {

    public final PaoPresenter presenter;

    public PaoCallback(PaoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object body) {
        ResponseBody x= (ResponseBody) body;
        try {
            String decryptedJson = x.string();
            Log.e("pao", decryptedJson);
            Gson gson=new Gson();
            if (decryptedJson.contains("nickname")){
                Paobean paobean=gson.fromJson(decryptedJson,Paobean.class);
                presenter.view.showData(paobean);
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
