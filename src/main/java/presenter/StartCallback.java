package presenter;

import android.util.Log;

import http.HttpBody;
import observer.ResponseObserver;
import handle.SubscriptionHandle;

import java.io.IOException;

/**
 * Reads the response body and only logs it; the presenter argument is ignored.
 */
public class StartCallback implements ResponseObserver {


    public StartCallback(StartPresenter startPresenter) {

    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {

    }

    @Override
    public void onNext(Object body) {

        HttpBody x= (HttpBody) body;
        try {
            String json = x.string();
            // Logged at error level under the tag start111.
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
