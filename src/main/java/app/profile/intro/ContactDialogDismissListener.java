/*
 * Closes the owning ContactDialog's popup window when the clicked view is tapped, with no other
 * effect.
 */
package app.profile.intro;

import android.view.View;

public class ContactDialogDismissListener implements View.OnClickListener {
    public final ContactDialog owner;

    public ContactDialogDismissListener(ContactDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.popupWindow.dismiss();
    }
}
