/*
 * A ViewModel whose only state is the refresh ObservableValue, built with no argument.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.viewmodel2.ObservableValue;

/** Shared by a host activity and its tabs: a tab posts true to refresh when the host is to reload. */
public class ParentViewModel extends ViewModel {
    public final ObservableValue<Boolean> refresh = new ObservableValue<>();
}
