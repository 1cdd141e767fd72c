/*
 * Fetches the user's own data with a signed form of user_id and hands the parsed answer to the
 * view on the main thread. A success code gives a Mybean to showDatamy, and any other code gives a
 * Yzmfbean to showDatamyf. A failed request is only logged, so the view hears nothing.
 */
package send;

import com.zentanex.social.bean.Mybean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Myview;

import app.network.api.ApiClient;
import presenter.FormRequest;

/** Reads the own account (api/user/my) for its balance. */
public class SendPresenterImpl implements SendPresenter {
    public final Myview view;

    public SendPresenterImpl(Myview view) {
        this.view = view;
    }

    public void loadBalance(String userId) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                if (success) view.showDatamy(GSON.fromJson(json, Mybean.class));
                else view.showDatamyf(GSON.fromJson(json, Yzmfbean.class));
            }
        }.send(ApiClient.getInstance().getApiService().getMyProfile(FormRequest.form("user_id", userId)));
    }
}
