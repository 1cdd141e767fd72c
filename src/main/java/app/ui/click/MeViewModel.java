/*
 * Plain state for the me page: MeFragment's loadUser sets the observable fields, which redraw
 * bound views, and logoutEvent is LiveData observed with the view's lifecycle.
 */
package app.ui.click;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * The "me" page: the user's avatar, nickname, id line, summary, info and bio lines, gender, whether
 * they are verified (flag), and logoutEvent, set to true once the account has been closed.
 */
public class MeViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> idText = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableField<String> info = new ObservableField<>();
    public final ObservableField<String> bio = new ObservableField<>();
    /**
     * Both flags start false until the profile arrives, so the card first shows the non-male,
     * unverified state.
     */
    public final ObservableBoolean isMale = new ObservableBoolean();
    public final ObservableBoolean flag = new ObservableBoolean();
    /**
     * Holds no value until it is first set; observers are called only once it has been.
     */
    public final MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();
}
