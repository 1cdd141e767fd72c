/*
 * Keeps the parent's parsing and code check but overrides its two hooks, so records go to
 * showDatatrue and a refusal to showDatatruef on the same view.
 */
package callrecord;

import com.zentanex.social.bean.Jilutelefalsebean;
import com.zentanex.social.bean.Yzmfbean;

/** Hands the connected-call records or the server's refusal to the screen. */
public class TrueTelephoneObserver extends FalseTelephoneObserver {
    public TrueTelephoneObserver(FalseTelephonePresenter presenter) {
        super(presenter);
    }

    @Override
    void show(Jilutelefalsebean bean) {
        presenter.view.showDatatrue(bean);
    }

    @Override
    void refuse(Yzmfbean bean) {
        presenter.view.showDatatruef(bean);
    }
}
