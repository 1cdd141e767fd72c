/*
 * Observer that reads each reply body to the end and drops the text; the HuanPresenter argument is
 * not kept.
 */
package presenter;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class IgnoreResponseCallback implements ResponseObserver{
    public IgnoreResponseCallback(HuanPresenter huanPresenter) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object body) {
        ResponseBody x= (ResponseBody) body;

        try {
            // Reading consumes the whole body; the text is then discarded.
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
