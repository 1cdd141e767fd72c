/*
 * Sends the online state and reports the answer on the main thread. A success code parses a
 * Statebean for showDatastate, and any other code parses a Yzmfbean for showDatastatef. The map
 * comes straight from MapBuilder.of with user_id and online, not through FormRequest.form. A
 * failed request is only logged, and the view is not called.
 */
package setting;

import com.zentanex.social.bean.Statebean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Stateview;

import app.network.api.ApiClient;
import app.util.MapBuilder;
import presenter.FormRequest;

/** Sends the streamer's online state ("1" online, "3" offline) and hands the answer to the view. */
public class SettingPresenterImpl implements SettingPresenter {
    public final Stateview view;

    public SettingPresenterImpl(Stateview view) {
        this.view = view;
    }

    public void updateState(String userId, String state) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                if (success) {
                    view.showDatastate(GSON.fromJson(json, Statebean.class));
                } else {
                    view.showDatastatef(GSON.fromJson(json, Yzmfbean.class));
                }
            }
        }.send(ApiClient.getInstance().getApiService().setOnlineStatus(MapBuilder.of("user_id", userId, "online", state)));
    }
}
