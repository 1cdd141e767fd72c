/*
 * Sends one income request per call and routes the reply. FormRequest's success flag decides the
 * path: the JSON is parsed as Shoubean for showData, or as Yzmfbean for showDataf. Both parses use
 * the GSON that FormRequest supplies.
 */
package income;

import com.zentanex.social.bean.Shoubean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Shouview;

import app.network.api.ApiClient;
import app.util.MapBuilder;
import presenter.FormRequest;

/** Loads a page of the streamer's income and hands it, or the refusal, to the view. */
public class IncomePresenter {
    /**
     * Receives every reply, whether it succeeds or fails.
     */
    public final Shouview view;

    public IncomePresenter(Shouview view) {
        this.view = view;
    }

    /**
     * All three values go as strings, unchanged, under user_id, page and record_per_page.
     */
    public void loadIncome(String userId, String page, String recordPerPage) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                if (success) {
                    view.showData(GSON.fromJson(json, Shoubean.class));
                } else {
                    view.showDataf(GSON.fromJson(json, Yzmfbean.class));
                }
            }
        }.send(ApiClient.getInstance().getApiService()
                .getMyIncome(MapBuilder.of("user_id", userId, "page", page, "record_per_page", recordPerPage)));
    }
}
