/*
 * Holds a Zhaoview and the shared ApiService from ApiClient; it starts no requests of its own.
 */
package presenter;

import com.zentanex.social.view.Zhaoview;

import app.network.api.ApiClient;
import app.network.api.ApiService;

public class FindPresenter implements FindContract {

    public Zhaoview view;
    public ApiService api;
    public FindPresenter(Zhaoview view){
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }
}
