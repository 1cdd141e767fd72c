package presenter;

import http.HttpBody;
import observer.ResponseObserver;
import handle.SubscriptionHandle;

import java.io.IOException;

/**
 * Reads the response body and drops it; the presenter passed in is not kept.
 */
public class IgnoreResponseCallback implements ResponseObserver{
    public IgnoreResponseCallback(HuanPresenter huanPresenter) {

    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {

    }

    @Override
    public void onNext(Object body) {
        HttpBody x= (HttpBody) body;

        try {
            // The body is still read in full even though its content is not used.
            String decryptedJson = x.string();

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
