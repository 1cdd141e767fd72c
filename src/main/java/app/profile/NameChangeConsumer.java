/*
 * Receives the city picker's result and stores the chosen city's name in the view model's seat
 * field.
 */
package app.profile;

import com.zentanex.social.components.profile.EditProfileActivity;

import city.CityResult;
import popup.PopupCallback;

public final class NameChangeConsumer implements PopupCallback<CityResult> {
    public final EditProfileActivity activity;

    public NameChangeConsumer(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override // popup.PopupCallback
    public final void accept(CityResult obj) {
        EditProfileActivity activity = this.activity;
        CityResult result = (CityResult) obj;
        DescriptionState seat = activity.getViewModel().getSeat();
        String name = result.name;
        // Only the name is read from the result; no other CityResult field is used.
        seat.setValue(name);
    }
}
