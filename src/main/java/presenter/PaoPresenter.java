/*
 * Holds a Paoview and the shared ApiService; PaoCallback and PaoVipCallback reach the view through
 * its public field.
 */
package presenter;

import com.zentanex.social.view.Paoview;

import app.network.api.ApiClient;
import app.network.api.ApiService;

public class PaoPresenter {

    public Paoview view;
    public ApiService api;
    public PaoPresenter(Paoview view){
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }
}
