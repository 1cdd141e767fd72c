/*
 * Sends the follow change as form fields and hands the parsed reply to the Attenview: on success
 * as an Attenbean to showatt, on failure as a Yzmfbean to showattf.
 */
package attention;

import com.zentanex.social.bean.Attenbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Attenview;

import app.network.api.ApiClient;
import presenter.FormRequest;

/** Sets the follow state (api/homepage/setfollow): type "1" follows, "2" unfollows. */
public class AttentionPresenterImpl implements AttentionPresenter {
    public final Attenview view;

    public AttentionPresenterImpl(Attenview view) {
        this.view = view;
    }

    public void changeFollow(String userId, String followedUserId, String type) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                // The same JSON is parsed into a different bean depending on success, so each
                // callback only ever gets its own type.
                if (success) view.showatt(GSON.fromJson(json, Attenbean.class));
                else view.showattf(GSON.fromJson(json, Yzmfbean.class));
            }
        }.send(ApiClient.getInstance().getApiService().setFollow(FormRequest.form("user_id", userId, "followed_user_id", followedUserId, "type", type)));
    }
}
