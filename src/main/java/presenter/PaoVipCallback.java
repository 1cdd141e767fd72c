/*
 * Works like PaoCallback but parses into Paobeanvip and calls showDatavip. It logs the body under
 * the same pao tag and uses the same nickname test before parsing.
 */
package presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.bean.Paobeanvip;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class PaoVipCallback implements ResponseObserver {

    public final PaoPresenter presenter;

    public PaoVipCallback(PaoPresenter presenter) {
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
            // Replies without nickname, read failures and network errors produce no view call.
            if (decryptedJson.contains("nickname")){
                Paobeanvip paobeanvip=gson.fromJson(decryptedJson,Paobeanvip.class);
                presenter.view.showDatavip(paobeanvip);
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
