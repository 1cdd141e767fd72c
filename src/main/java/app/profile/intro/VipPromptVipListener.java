/*
 * Sends the user from a VipPromptDialog to VipActivity and then dismisses that prompt's dialog.
 */
package app.profile.intro;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.activity.vip.VipActivity;

public class VipPromptVipListener implements View.OnClickListener {
    public final VipPromptDialog owner;

    public VipPromptVipListener(VipPromptDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the owner's context, so the owner must still be attached when
        // the click arrives.
        Intent intent = new Intent(owner.getContext(), VipActivity.class);
        owner.startActivity(intent);
        owner.dialog.dismiss();
    }
}
