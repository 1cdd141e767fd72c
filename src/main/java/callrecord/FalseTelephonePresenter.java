/*
 * Holds the call-record view that the observers answer and the ApiService taken once from the
 * ApiClient singleton at construction; both fields are final.
 */
package callrecord;

import com.zentanex.social.view.Jiluteleview;

import app.network.api.ApiClient;
import app.network.api.ApiService;

/** Holds the call-record screen and the service its requests go through; the observers answer the screen. */
public class FalseTelephonePresenter implements TelephonePresenter {
    public final Jiluteleview view;
    public final ApiService api;

    public FalseTelephonePresenter(Jiluteleview view) {
        this.view = view;
        this.api = ApiClient.getInstance().getApiService();
    }
}
