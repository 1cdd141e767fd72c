/*
 * Observer that reads the reply body as text and logs it under the start111 tag; its
 * StartPresenter argument is not stored and errors are ignored.
 */
package presenter;

import android.util.Log;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class StartCallback implements ResponseObserver {


    public StartCallback(StartPresenter startPresenter) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object body) {

        ResponseBody x= (ResponseBody) body;
        try {
            // string() consumes the body, so this is the only read.
            String json = x.string();
            Log.e("start111", json);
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
