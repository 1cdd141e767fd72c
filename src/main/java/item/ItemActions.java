/*
 * Holds a list's state for data binding, and subclasses supply refresh.
 */
package item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import recycler.LayoutSelector;

/**
 * A refreshable list of rows: its entries, the layout picked for each, whether it is refreshing,
 * and itemClicked, which takes the data of a tapped row. Each list says how it refreshes.
 */
public abstract class ItemActions {
    /**
     * Observable, so bound views update as rows are added or removed.
     */
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    /**
     * Nothing here sets it, so it stays null until assigned.
     */
    public LayoutSelector<Object> layoutSelector;
    public final ObservableBoolean refreshing = new ObservableBoolean();
    /**
     * LiveData, so an observer receives the data of the row tapped last.
     */
    public final MutableLiveData<Object> itemClicked = new MutableLiveData<>();

    public abstract void refresh();
}
