/*
 * Response observer that reads a reply body as text and logs it under the dazhaohu tag; the
 * FindPresenter passed in is not kept.
 */
package presenter;

import android.util.Log;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class GreetLogCallback implements ResponseObserver {


    public GreetLogCallback(FindPresenter findPresenter) {


    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object body) {

        ResponseBody x= (ResponseBody) body;
        try {
            // string() consumes the body, so it can be read only once.
            String json = x.string();
            Log.e("dazhaohu", json);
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
