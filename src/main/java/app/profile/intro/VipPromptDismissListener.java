/*
 * Closes the owning VipPromptDialog's dialog when the clicked view is tapped, with no other
 * effect.
 */
package app.profile.intro;

import android.view.View;

public class VipPromptDismissListener implements View.OnClickListener {
    public final VipPromptDialog owner;

    public VipPromptDismissListener(VipPromptDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
