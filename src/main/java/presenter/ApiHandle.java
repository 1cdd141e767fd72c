/*
 * Fetches a page of the user list with FormRequest and routes the reply by its content rather than
 * by the success flag.
 */
package presenter;

import com.zentanex.social.bean.Yonghubean;
import com.zentanex.social.bean.Yzmfbean;

import app.filter.FilterState;
import app.network.api.ApiClient;
import app.network.api.ApiService;

/** Loads the users tab's list (api/user/userlist) with the filter's type, online-only and verified-only values. */
public class ApiHandle implements BaseContract {

    /**
     * Taken once at construction and reused for every request.
     */
    public ApiService api;

    public FilterState view;

    public ApiHandle(FilterState view) {
        this.view = view;
        api = ApiClient.getInstance().getApiService();
    }

    /**
     * All arguments go as strings under online, auth, page, record_per_page, type and user_id.
     */
    public void requestList(String userid, String type, String online, String auth, String page, String recordPerPage) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                // As UserListPresenter tells them apart: a list names its users' user_id.
                if (json.contains("user_id")) {
                    view.showData(GSON.fromJson(json, Yonghubean.class));
                } else {
                    // Any reply without the text user_id anywhere goes here, whatever its code.
                    view.showDataf(GSON.fromJson(json, Yzmfbean.class));
                }
            }
        }.send(api.getUserList(FormRequest.form("online", online, "auth", auth, "page", page,
                "record_per_page", recordPerPage, "type", type, "user_id", userid)));
    }
}
