/*
 * Holds a Quview and the shared ApiService; TicketCallback reads the view from its public field.
 */
package presenter;

import com.zentanex.social.view.Quview;

import app.network.api.ApiClient;
import app.network.api.ApiService;

public class TicketPresenter {

    public Quview view;
    public ApiService api;
    public TicketPresenter(Quview view){
        this.view=view;
        api= ApiClient.getInstance().getApiService();
    }
}
