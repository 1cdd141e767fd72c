/*
 * Abstract list state for data binding: items and refreshing notify bound views when they change,
 * refreshing starts false, and each subclass supplies refresh.
 */
package app.video.blacklist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import recycler.LayoutSelector;

/**
 * The blacklist: its entries, the layout picked for each, and whether it is refreshing. The
 * screen says how it refreshes.
 */
public abstract class ListViewModel {
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    public LayoutSelector<Object> layoutSelector;
    public final ObservableBoolean refreshing = new ObservableBoolean();

    public abstract void refresh();
}
