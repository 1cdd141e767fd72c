/*
 * Handles a successful free-call request by storing a preference flag and then showing a dialog
 * with the given avatar and an OK button.
 */
package listener;

import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentanex.social.activity.start.NewDetailsActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.BaseBean;

import app.network.api.UserSession;
import app.request.RequestCallback;

/** When the server grants free call time, tells the user once, with the other user's avatar. */
public class FreeCallResultCallback implements RequestCallback {
    public final NewDetailsActivity activity;
    public final String avatar;

    public FreeCallResultCallback(NewDetailsActivity activity, String avatar) {
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public void onSuccessRequest(BaseBean bean) {
        // No dialog is shown for an activity that is already finishing, and the flag then stays
        // unset.
        if (activity.isFinishing()) return;
        // The flag is written before the dialog shows, so dismissing the dialog still counts as
        // shown.
        UserSession.getInstance().preferences.edit().putBoolean("free_call_dialog_showed", true).apply();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.fragment_free_call_dialog);
        // Glide is bound to the activity, so the avatar load stops along with it.
        Glide.with(activity).load(avatar).into((ImageView) dialog.findViewById(R.id.iv_avatar));
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
