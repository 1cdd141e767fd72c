/*
 * Sends one praise request, signed over userId, praisedUserId and type in that order; the answer
 * is read, but onJson does nothing with it.
 */
package presenter;

import app.network.api.ApiClient;

/** Praises a user ("1") or takes the praise back ("2") through api/videoshow/praise; the row updates itself. */
public class PraisePresenter {
    public void praise(String userId, String praisedUserId, String type) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
            }
        }.send(ApiClient.getInstance().getApiService().praiseVideo(FormRequest.form("user_id", userId, "id", praisedUserId, "type", type)));
    }
}
