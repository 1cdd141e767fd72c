/*
 * Sends the user from a ContactDialog to VipActivity and then closes that dialog's popup window.
 */
package app.profile.intro;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.activity.vip.VipActivity;

public class ContactDialogVipListener implements View.OnClickListener {
    public final ContactDialog owner;

    public ContactDialogVipListener(ContactDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the owner's context, so the owner must still be attached when
        // this click arrives.
        Intent intent = new Intent(owner.getContext(), VipActivity.class);
        owner.startActivity(intent);
        owner.popupWindow.dismiss();
    }
}
