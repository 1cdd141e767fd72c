/*
 * Click listener that dismisses the dialog it was created with. The activity argument is accepted
 * but not kept.
 */
package login;

import android.app.Dialog;
import android.view.View;

import com.zentanex.social.activity.login.RegisterActivity;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(RegisterActivity registerActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
