/*
 * Holds only an ApiService, taken from the ApiClient singleton or passed in directly; the
 * Startview argument is not kept.
 */
package presenter;

import com.zentanex.social.view.Startview;

import app.network.api.ApiClient;
import app.network.api.ApiService;

public class StartPresenter {
    public ApiService api;
    public StartPresenter(Startview startview){
        api= ApiClient.getInstance().getApiService();
    }

    public StartPresenter(ApiService api) {
        this.api = api;
    }
}
