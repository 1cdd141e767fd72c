package app.profile;

import com.zentanex.social.components.profile.EditProfileActivity;

import location.CityResult;
import picker.PopupCallback;

/**
 * Copies the picked city's name into the seat field; the picked object must be a CityResult or the
 * cast throws.
 */
public final class NameChangeConsumer implements PopupCallback {
    public final EditProfileActivity activity;

    public NameChangeConsumer(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override // picker.PopupCallback
    public final void accept(Object obj) {
        EditProfileActivity activity = this.activity;
        CityResult result = (CityResult) obj;
        DescriptionState seat = activity.getViewModel().seat;
        String name = result.name;
        seat.setValue(name);
    }
}
