/*
 * Second click handler for profile-edit rows, dispatched by index. Picker rows show labels from a
 * filtered option map, or from the fixed height list, and pass the choice to a matching handler.
 * Text rows open a shared edit activity through the activity's result launchers, passing the field
 * title, current text and length limits as extras. Their results come back to the handlers
 * registered on those launchers. The voice row refuses to open while the voice signature has
 * status 2; otherwise it releases the current player before opening the voice editor.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import player.PlayerManager;
import app.util2.ToastUtils;

import com.zentanex.social.components.profile.EditProfileActivity;
import com.zentanex.social.components.profile.edit.CommonEditActivity;
import com.zentanex.social.components.profile.edit.voice.EditVoiceActivity;

import java.util.ArrayList;
import java.util.Map;

public final class EditProfileRowClickListener implements View.OnClickListener {
    public final int index;
    public final EditProfileActivity activity;

    public EditProfileRowClickListener(EditProfileActivity editProfileActivity, int index) {
        this.index = index;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any index beyond 4 shows the income picker.
        switch (this.index) {
            case 0: {
                EditProfileActivity activity = this.activity;
                Map<Integer, String> housing = activity.filterOptions(ProfileOptions.housingMap);
                activity.showOptionsPicker(new ArrayList<String>(housing.values()), new HousingSelectLambda(activity, housing));
                return;
            }
            case 1: {
                EditProfileActivity activity = this.activity;
                String nickname = activity.getViewModel().getNickname().get();
                // A null nickname is sent as an empty string, so the editor always receives a
                // CONTENT extra.
                String content = nickname == null ? "" : nickname;
                // The nickname editor gets MIN 1 and max_length 10; the signature row below uses 2
                // and 36.
                activity.nicknameLauncher.launch(new Intent(activity, CommonEditActivity.class).putExtra("NAME", "昵称").putExtra("CONTENT", content).putExtra("MIN", 1).putExtra("max_length", 10), null);
                return;
            }
            case 2: {
                EditProfileActivity activity = this.activity;
                activity.signatureLauncher.launch(new Intent(activity, CommonEditActivity.class).putExtra("NAME", "个性签名").putExtra("CONTENT", activity.getViewModel().getBio().getText()).putExtra("MIN", 2).putExtra("max_length", 36), null);
                return;
            }
            case 3: {
                EditProfileActivity activity = this.activity;
                // Status 2 goes with the toast saying the voice signature is under review, so
                // nothing is launched in that case.
                if (activity.getViewModel().getVoice().getStatus() == 2) {
                    ToastUtils.showOnMainThread("语音签名审核中，暂时无法录制");
                    return;
                }
                PlayerManager playerManager = activity.playerManager;
                // The player may not exist yet, so it is released only if one was created.
                if (playerManager != null) {
                    playerManager.release();
                }
                activity.voiceLauncher.launch(new Intent(activity, EditVoiceActivity.class), null);
                return;
            }
            case 4: {
                EditProfileActivity activity = this.activity;
                // Height comes from a plain list rather than a filtered map, so its handler
                // receives no map.
                activity.showOptionsPicker(new ArrayList<String>(ProfileOptions.heightList), new HeightSelectedHandler(activity));
                return;
            }
            default: {
                EditProfileActivity activity = this.activity;
                Map<Integer, String> map = activity.filterOptions(ProfileOptions.incomeMap);
                activity.showOptionsPicker(new ArrayList<String>(map.values()), new IncomeSelectLambda(activity, map));
                return;
            }
        }
    }
}
