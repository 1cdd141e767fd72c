/*
 * Sends one follow-list request per call. FormRequest's success flag decides the path: the reply
 * is parsed as Fansbean for showfans, or as Yzmfbean for showFansf.
 */
package mvp;

import com.zentanex.social.bean.Fansbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Fansview;

import app.network.api.ApiClient;
import presenter.FormRequest;

/** Loads the users one follows (type "1") or one's fans (type "2") for the follow lists. */
public class FansPresenter {
    /**
     * Receives every reply, whether it succeeds or fails.
     */
    public final Fansview view;

    public FansPresenter(Fansview view) {
        this.view = view;
    }

    /**
     * Every value goes as a string. type picks the list, and page with record_per_page picks the
     * slice.
     */
    public void loadFans(String userId, String type, String page, String recordPerPage) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                if (success) {
                    view.showfans(GSON.fromJson(json, Fansbean.class));
                } else {
                    view.showFansf(GSON.fromJson(json, Yzmfbean.class));
                }
            }
        }.send(ApiClient.getInstance().getApiService().getFollowList(
                FormRequest.form("page", page, "record_per_page", recordPerPage, "type", type, "user_id", userId)));
    }
}
