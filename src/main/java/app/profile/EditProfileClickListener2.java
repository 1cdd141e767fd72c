/*
 * Click handler shared by several rows of the profile-edit screen; the index passed at
 * construction selects the action. Option rows filter a fixed profile option map through the
 * activity and show the remaining labels in a picker. They then give the same filtered map to a
 * selection handler, so a picked position can be turned back into its key. The other indices open
 * the city picker, a camera popup dialog, or a single-image gallery selection.
 */
package app.profile;

import android.view.View;

import camera.CameraPopup;
import dialog.PopupDialog;
import options.PickerConfig;
import app.upload.GlideImageEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zentanex.social.components.profile.EditProfileActivity;

import java.util.ArrayList;
import java.util.Map;

public final class EditProfileClickListener2 implements View.OnClickListener {
    public final int index;
    public final EditProfileActivity activity;

    public EditProfileClickListener2(EditProfileActivity editProfileActivity, int index) {
        this.index = index;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 4 each have a case; any other value falls through to the education picker.
        switch (this.index) {
            case 0: {
                EditProfileActivity activity = this.activity;
                activity.cityPicker.show(activity, new NameChangeConsumer(activity));
                return;
            }
            case 1: {
                EditProfileActivity activity = this.activity;
                // The same filtered map supplies both the labels and the handler, so picker
                // positions match the map's iteration order.
                Map<Integer, String> marriage = activity.filterOptions(ProfileOptions.houseStateMap);
                activity.showOptionsPicker(new ArrayList<>(marriage.values()), new HouseSelectLambda(activity, marriage));
                return;
            }
            case 2: {
                EditProfileActivity activity = this.activity;
                CameraPopup cameraPopup = new CameraPopup(activity);
                PickerConfig config = new PickerConfig(2);
                config.context = activity;
                // The camera popup receives the dialog's selection through config.callback.
                config.callback = cameraPopup;
                new PopupDialog(config).show();
                return;
            }
            case 3: {
                EditProfileActivity activity = this.activity;
                // The gallery shows only images, allows one selection, compresses it and loads
                // thumbnails through Glide; the result goes to SingleImageResultListener.
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).maxSelectNum(1).isCompress(true).forResult(new SingleImageResultListener(activity));
                return;
            }
            case 4: {
                EditProfileActivity activity = this.activity;
                Map<Integer, String> emotion = activity.filterOptions(ProfileOptions.maritalMap);
                activity.showOptionsPicker(new ArrayList<>(emotion.values()), new EmotionSelectedHandler(activity, emotion));
                return;
            }
            default: {
                EditProfileActivity activity = this.activity;
                Map<Integer, String> education = activity.filterOptions(ProfileOptions.educationMap);
                activity.showOptionsPicker(new ArrayList<>(education.values()), new EducationSelectedHandler(activity, education));
                return;
            }
        }
    }
}
