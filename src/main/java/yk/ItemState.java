/*
 * Pairs an observable list of entries, which notifies its listeners on change, with a layout
 * selector.
 */
package yk;

import androidx.databinding.ObservableArrayList;

import recycler.LayoutSelector;

/**
 * A list's entries and the layout picked for each.
 */
public class ItemState {
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    public LayoutSelector<Object> layoutSelector;
}
