/*
 * Reads the response body as text, checks its code, and passes the parsed records or refusal to
 * the presenter's view. show and refuse are the two hooks a subclass overrides to reach other view
 * methods.
 */
package callrecord;

import com.google.gson.Gson;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.Jilutelefalsebean;
import com.zentanex.social.bean.Yzmfbean;

import java.io.IOException;

import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/** Hands the missed-call records (code 1) or the server's refusal to the screen. */
public class FalseTelephoneObserver implements ResponseObserver {
    public final FalseTelephonePresenter presenter;

    public FalseTelephoneObserver(FalseTelephonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object body) {
        try {
            // string() consumes the body; an IOException is printed and nothing is shown.
            String json = ((ResponseBody) body).string();
            Gson gson = new Gson();
            // The same JSON is parsed twice: first as BaseBean only to read the code, then into
            // the type for that outcome. Code 1 means records, and anything else means a refusal.
            if (gson.fromJson(json, BaseBean.class).getCode() == 1) {
                show(gson.fromJson(json, Jilutelefalsebean.class));
            } else {
                refuse(gson.fromJson(json, Yzmfbean.class));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void show(Jilutelefalsebean bean) {
        presenter.view.showDatafalse(bean);
    }

    void refuse(Yzmfbean bean) {
        presenter.view.showDatafalsef(bean);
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
}
