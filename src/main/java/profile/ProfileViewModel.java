/*
 * Holds the header's state in observable fields, so bound layouts redraw whenever a field is set.
 * Subclasses implement fetchUser to load the user and fill these fields, and FetchUserCoroutine
 * calls it from a coroutine. Until something sets them, the fields stay empty, zero or false.
 */
package profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A user page's header: avatar (a URL, or a resource in iconResource), name, subtitle and badge,
 * whether the title is hidden, and whether the page's content shows. Tapping the title has the
 * page fetch its user again.
 */
public abstract class ProfileViewModel {
    public final ObservableField<String> icon = new ObservableField<>();
    public final ObservableInt iconResource = new ObservableInt();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> badge = new ObservableField<>();
    public final ObservableBoolean hidden = new ObservableBoolean();
    public final ObservableBoolean containerVisible = new ObservableBoolean();

    public abstract void fetchUser();
}
