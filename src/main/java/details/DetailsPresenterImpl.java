/*
 * loadDetails posts the viewer's id and the viewed user's id as a form and passes the answer to
 * the view. On success the answer is parsed as Detailsbean and sent together with its raw JSON;
 * otherwise it is parsed as Yzmfbean.
 */
package details;

import com.zentanex.social.bean.Detailsbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Detailsview;

import app.network.api.ApiClient;
import presenter.FormRequest;

/** Loads a user's home page (api/homepage/index) for the detail screen. */
public class DetailsPresenterImpl implements DetailsPresenter {
    public final Detailsview view;

    public DetailsPresenterImpl(Detailsview view) {
        this.view = view;
    }

    /**
     * Mind the argument order: the first argument is the viewer (sent as my_user_id), and the
     * second is the viewed user (sent as user_id).
     */
    public void loadDetails(String myUserId, String userId) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                if (success) view.showDataDetails(GSON.fromJson(json, Detailsbean.class), json);
                else view.showDataDetailsf(GSON.fromJson(json, Yzmfbean.class));
            }
        }.send(ApiClient.getInstance().getApiService().getHomeIndex(FormRequest.form("user_id", userId, "my_user_id", myUserId)));
    }
}
