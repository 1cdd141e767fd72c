/*
 * Holds a Huanview and the ApiService obtained from the ApiClient singleton; it makes no calls
 * itself.
 */
package presenter;

import com.zentanex.social.view.Huanview;

import app.network.api.ApiClient;
import app.network.api.ApiService;

public class HuanPresenter {

    public Huanview view;
    public ApiService api;
    public HuanPresenter(Huanview view){
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }
}
